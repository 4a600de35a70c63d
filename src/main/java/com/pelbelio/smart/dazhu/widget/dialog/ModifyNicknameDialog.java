/*
 * Centred popup for editing a nickname, prefilled with localNickname. Modify trims the text and
 * refuses an empty result with a toast, keeping the popup open; otherwise it hands the new name to
 * the listener before dismissing.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.databinding.DialogModifyNicknameBinding;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class ModifyNicknameDialog extends BasePopupWindow {

    public ModifyNicknameDialog(Context context, String localNickname, OnModifyNicknameListener onModifyNicknameListener) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        DialogModifyNicknameBinding binding = DialogModifyNicknameBinding.inflate(LayoutInflater.from(context));
        binding.etNickname.setText(localNickname);

        binding.tvCancel.setOnClickListener(view -> dismiss());

        binding.tvModify.setOnClickListener(view -> {
            String newNickname = binding.etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(newNickname)) {
                ToastUtils.show("昵称不能为空");
                return;
            }
            // Unlike the other dialogs here, the callback runs before dismiss, so the popup is
            // still showing while the listener handles the new name.
            if (onModifyNicknameListener != null) {
                onModifyNicknameListener.modify(newNickname);
            }
            dismiss();
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

    public interface OnModifyNicknameListener {
        void modify(String newNickname);
    }
}
