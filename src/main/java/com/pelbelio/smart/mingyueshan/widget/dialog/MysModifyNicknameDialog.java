/*
 * Full-screen centered popup for editing a nickname. It shows the current nickname, and confirm
 * passes the trimmed new name to a listener supplied by the caller, then closes.
 */
package com.pelbelio.smart.mingyueshan.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.mingyueshan.databinding.MysDialogModifyNicknameBinding;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class MysModifyNicknameDialog extends BasePopupWindow {
    public MysModifyNicknameDialog(Context context, String localNickname, OnModifyNicknameListener onModifyNicknameListener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MysDialogModifyNicknameBinding binding = MysDialogModifyNicknameBinding.inflate(LayoutInflater.from(context));
        binding.etNickname.setText(localNickname);
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvModify.setOnClickListener(view -> {
            // The input is trimmed first, so "  Tom " is passed as "Tom". A blank entry such as "
            // " becomes empty, is refused with a toast and leaves the popup open.
            String nickname = binding.etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)){
                ToastUtils.show("姓名不能为空");
                return;
            }
            // The listener may be null; the popup still closes.
            if (onModifyNicknameListener!=null)
                onModifyNicknameListener.modify(nickname);
            dismiss();
        });
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

    public interface OnModifyNicknameListener{
        void modify(String name);
    }
}
