/*
 * Full-screen centered popup that asks to show a floating button over other apps. Cancel just
 * closes it. Confirm requests the overlay permission and, once it is granted, adds the button to
 * the window manager.
 */
package com.pelbelio.smart.mingyueshan.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.mingyueshan.MysMainActivityBackup;
import com.pelbelio.smart.mingyueshan.databinding.MysDialogTestBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MysAlertDialog extends BasePopupWindow {
    public MysAlertDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MysDialogTestBinding binding = MysDialogTestBinding.inflate(LayoutInflater.from(context));
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvPositive.setOnClickListener(view -> {
            // The button view, its window manager and its layout params are static fields on
            // MysMainActivityBackup, so they must be set before confirm is tapped.
            XXPermissions.with(context)
                    .permission(Permission.SYSTEM_ALERT_WINDOW)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            MysMainActivityBackup.wm.addView(MysMainActivityBackup.customeMovebutton, MysMainActivityBackup.wmParams);
                        }
                    });
            // The popup closes at once and does not wait for the permission result; the view is
            // added only in onGranted.
            dismiss();
        });
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }
}
