/*
 * Centred full-screen popup that confirms deleting a receiving address. Cancel just dismisses, and
 * delete dismisses before calling onDelete on the listener; a null listener is skipped.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.databinding.DialogDeleteReceivingAddressBinding;

import razerdp.basepopup.BasePopupWindow;

public class DeleteReceivingAddressDialog extends BasePopupWindow {

    public DeleteReceivingAddressDialog(Context context, OnDeleteReceivingAddressListener onDeleteReceivingAddressListener) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        DialogDeleteReceivingAddressBinding binding = DialogDeleteReceivingAddressBinding.inflate(LayoutInflater.from(context));

        binding.tvCancel.setOnClickListener(view -> dismiss());
        // Nothing is deleted here; the listener does the work after the popup starts closing.
        binding.tvDelete.setOnClickListener(view -> {
            dismiss();
            if (onDeleteReceivingAddressListener != null) {
                onDeleteReceivingAddressListener.onDelete();
            }
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

    public interface OnDeleteReceivingAddressListener {
        void onDelete();
    }
}
