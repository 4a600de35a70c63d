/*
 * Full-screen centered popup that confirms sign-out; cancel only closes it.
 */
package com.pelbelio.smart.mingyueshan.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.databinding.MysDialogLogoutBinding;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;

import razerdp.basepopup.BasePopupWindow;

public class MysLogoutDialog extends BasePopupWindow {
    public MysLogoutDialog(Context context){
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MysDialogLogoutBinding binding = MysDialogLogoutBinding.inflate(LayoutInflater.from(context));
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvLogout.setOnClickListener(view -> {
            // Sign-out clears the cached data on MYSAPP, calls the login service's logout and
            // opens the login screen with the given context. The popup is dismissed last, after
            // the login screen has been started.
            MYSAPP.data=null;
            MysLoginService.getInstance().logout();
            ActivityUtil.goToLogin(context);
            dismiss();
        });
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }
}
