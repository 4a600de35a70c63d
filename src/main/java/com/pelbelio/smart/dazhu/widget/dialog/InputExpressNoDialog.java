/*
 * Centred popup that asks for a logistics number. Confirm trims the input and rejects an empty
 * value with a toast while staying open; otherwise it dismisses and passes the trimmed number to
 * the listener.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.databinding.DialogInputExpressBinding;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class InputExpressNoDialog extends BasePopupWindow {

    public InputExpressNoDialog(Context context, OnInputExpressNoListener onInputExpressNoListener) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        DialogInputExpressBinding binding = DialogInputExpressBinding.inflate(LayoutInflater.from(context));

        binding.tvCancel.setOnClickListener(view -> dismiss());

        binding.tvConfirm.setOnClickListener(view -> {
            // Trimming first means input of only spaces counts as empty and is rejected.
            String expressNo = binding.etExpressNo.getText().toString().trim();
            if (TextUtils.isEmpty(expressNo)) {
                ToastUtils.show("请输入物流单号");
                return;
            }
            dismiss();
            if (onInputExpressNoListener != null) {
                onInputExpressNoListener.onInput(expressNo);
            }
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

    public interface OnInputExpressNoListener {
        void onInput(String expressNo);
    }
}
