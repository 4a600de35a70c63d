/*
 * Full-screen centered popup that announces an app update from a version bean and shows its
 * version and remarks. For an .apk address, confirm downloads the file in the background after
 * storage permissions are granted. Any other address goes to the system to open. A forced update
 * hides the cancel path and keeps the popup open after confirm, so these buttons give no way to
 * skip it.
 */
package com.pelbelio.smart.mingyueshan.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbelio.smart.mingyueshan.bean.MysNewVersionBean;
import com.pelbelio.smart.mingyueshan.databinding.MysDialogNewVersionBinding;
import com.pelbelio.smart.dazhu.utils.UpdateService;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MysNewVersionDialog extends BasePopupWindow {
    public MysNewVersionDialog(Context context, MysNewVersionBean newVersionBean){
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MysDialogNewVersionBinding binding = MysDialogNewVersionBinding.inflate(LayoutInflater.from(context));
        binding.tvVersion.setText("发现新版本"+newVersionBean.getVersion());
        binding.tvRemarks.setText(newVersionBean.getRemarks());
        /**
         * 是否强制更新：0否；1是
         */
        if (newVersionBean.getIs_force()==1){
            // With is_force 1, hiding both the spacer and cancel leaves confirm as the only
            // button; any other value keeps both.
            binding.space.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
        }
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            // For a forced update the popup stays up, so confirm can be tapped again, for example
            // after a permission was refused.
            if (newVersionBean.getIs_force()!=1){
                dismiss();
            }
            // Any failure here is printed and shown as a toast, e.g. a null download address or
            // no app for the link.
            try {
                //获取app下载地址
                String updateUrl = newVersionBean.getDownload();

                //apk地址：获取存储权限后在后台下载
                if (updateUrl.endsWith(".apk")) {
                    // The check is case-sensitive, so an address ending in .APK goes to the system
                    // instead. The download starts only when every requested permission is
                    // granted; a partial grant does nothing.
                    XXPermissions.with(context)
                            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        UpdateService updateService = new UpdateService(context);
                                        // The file name is the current time in milliseconds plus
                                        // .apk, so each download gets a new name.
                                        updateService.download(updateUrl, System.currentTimeMillis() + ".apk");
                                        ToastUtils.show("后台下载中...");
                                    }
                                }
                            });
                } else {
                    //其他地址交给系统打开
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(updateUrl);
                    intent.setData(uri);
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
