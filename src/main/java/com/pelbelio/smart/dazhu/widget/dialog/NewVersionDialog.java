/*
 * Update prompt built from a NewVersionBean: it shows the version and notes. On confirm it either
 * downloads an APK in the background through UpdateService or opens the download URL with a view
 * intent. An is_force of 1 removes the cancel button and keeps the popup open after confirm, so
 * the buttons offer no way out.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbelio.smart.dazhu.bean.NewVersionBean;
import com.pelbelio.smart.dazhu.databinding.DialogNewVersionBinding;
import com.pelbelio.smart.dazhu.utils.UpdateService;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NewVersionDialog extends BasePopupWindow {

    public NewVersionDialog(Context context, NewVersionBean newVersionBean) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        DialogNewVersionBinding binding = DialogNewVersionBinding.inflate(LayoutInflater.from(context));

        binding.tvVersion.setText("发现新版本" + newVersionBean.getVersion());
        binding.tvNote.setText(newVersionBean.getNote());
        // Both the spacer and cancel are hidden, so a forced update shows only the confirm button.
        if (newVersionBean.getIs_force() == 1) {
            binding.space.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
        }

        binding.tvCancel.setOnClickListener(view -> dismiss());

        binding.tvConfirm.setOnClickListener(view -> {
            // For a forced update the popup stays shown, so confirm can be tapped again if the
            // download or browser step fails.
            if (newVersionBean.getIs_force() != 1) {
                dismiss();
            }
            // Any exception, such as a null download URL or no app to handle the view intent, is
            // printed and shown as a toast.
            try {
                String updateUrl = newVersionBean.getDownload_url();
                // Only a URL ending in .apk goes through the download path; any other URL is
                // handed to whatever app handles ACTION_VIEW.
                if (updateUrl.endsWith(".apk")) {
                    XXPermissions.with(context).permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Work starts only when every requested permission is granted. A
                            // partial grant does nothing and shows no message.
                            if (all) {
                                UpdateService updateService = new UpdateService(context);
                                // The file name is the current millisecond count plus .apk, for
                                // example 123456789.apk, so repeated downloads get distinct names.
                                updateService.download(updateUrl, System.currentTimeMillis() + ".apk");
                                ToastUtils.show("后台下载中...");
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(updateUrl);
                    intent.setData(content_url);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("更新失败");
            }
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }


}
