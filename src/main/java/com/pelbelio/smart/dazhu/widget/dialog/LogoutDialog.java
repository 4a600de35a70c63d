/*
 * Centred popup confirming logout. The logout button clears the app-wide SDZApp.data, calls the
 * login service's logout and then opens the login screen, while cancel only dismisses.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.databinding.DialogLogoutBinding;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import razerdp.basepopup.BasePopupWindow;

public class LogoutDialog extends BasePopupWindow {

    public LogoutDialog(Context context) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        DialogLogoutBinding binding = DialogLogoutBinding.inflate(LayoutInflater.from(context));

        binding.tvCancel.setOnClickListener(view -> dismiss());

        binding.tvLogout.setOnClickListener(view -> {
            // The shared data is cleared first, so it is already null when the service logout runs
            // and the login screen is opened.
            SDZApp.data = null;
            LoginService.getInstance().logout();
            ActivityUtil.goToLogin(context);
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }
}
