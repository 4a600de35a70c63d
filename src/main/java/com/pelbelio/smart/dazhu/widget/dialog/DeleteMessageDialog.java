/*
 * Full-screen, centred confirmation popup for deleting a message. Cancel only dismisses; delete
 * dismisses and then calls the listener's onDelete if a listener was given.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.databinding.DialogDeleteMessageBinding;

import razerdp.basepopup.BasePopupWindow;

public class DeleteMessageDialog extends BasePopupWindow {

    public DeleteMessageDialog(Context context, OnDeleteMessageListener onDeleteMessageListener) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        DialogDeleteMessageBinding binding = DialogDeleteMessageBinding.inflate(LayoutInflater.from(context));

        binding.tvCancel.setOnClickListener(view -> dismiss());
        // Dismissal comes before the callback, so the popup is already closing when the listener
        // runs.
        binding.tvDelete.setOnClickListener(view -> {
            dismiss();
            if (onDeleteMessageListener != null) {
                onDeleteMessageListener.onDelete();
            }
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

    public interface OnDeleteMessageListener {
        void onDelete();
    }
}
