/*
 * Shows one fixed mini-program QR code and its name, chosen by an integer type passed in the
 * launching intent. A long press on the QR code saves that image once storage permissions are
 * granted, and a tap on the name copies it to the clipboard. onCreate reads the type and page
 * title from the extras, picks the image resource and name, and then wires both gestures to those
 * chosen values.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ActivityFeesQueryBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.DownloadPictureUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class FeesQueryActivity extends BaseActivity<ActivityFeesQueryBinding> {
    @Override
    protected ActivityFeesQueryBinding getViewBinding() {
        return ActivityFeesQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // With no extras there is nothing to choose from, so the screen closes at once; the return
        // keeps the later lines from running on a finishing activity.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        // A missing type defaults to 1, which is the first branch below.
        int feesQueryType = bundle.getInt("BUNDLE_FEES_QUERY_TYPE", 1);
        String pageTitle = bundle.getString("BUNDLE_PAGE_TITLE", "");
        binding.titleBar.setCenterText(pageTitle);
        // Types outside 1 to 5 keep these defaults: resource 0 is passed to setImageResource, and
        // the name shows as a pair of empty quotes.
        int appletQrCode = 0;
        String appletName = "";
        if (feesQueryType == 1) {
            appletQrCode = R.mipmap.ic_applet_qr_code_water;
            appletName = "大竹盛洁";
        } else if (feesQueryType == 2) {
            appletQrCode = R.mipmap.ic_applet_qr_code_gas;
            appletName = "大竹华润燃气";
        } else if (feesQueryType == 3) {
            appletQrCode = R.mipmap.ic_applet_qr_code_tv;
            appletName = "四川广电网络达州分公司";
        } else if (feesQueryType == 4) {
            appletQrCode = R.mipmap.ic_hospital_qr_code_rmyy;
            // Only types 4 and 5 replace the tips label; the other types keep whatever text the
            // layout holds.
            binding.tvAppletTips.setText("立即挂号");
            appletName = "大竹县人民医院";
        } else if (feesQueryType == 5) {
            appletQrCode = R.mipmap.ic_hospital_qr_code_zyy;
            binding.tvAppletTips.setText("立即挂号");
            appletName = "大竹县中医院";
        }
        binding.ivAppletQrCode.setImageResource(appletQrCode);
        binding.tvAppletName.setText("“" + appletName + "”");

        // appletQrCode is reassigned in the branches, so it is not effectively final and the
        // anonymous listener cannot capture it; this copy can be captured.
        int finalAppletQrCode = appletQrCode;
        binding.ivAppletQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                XXPermissions.with(currentActivity).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // The save runs only when both storage permissions were granted,
                                // not when just one was.
                                if (allGranted) {
                                    DownloadPictureUtil.downloadPicture(currentActivity, finalAppletQrCode);
                                }
                            }
                        });
                return false;
            }
        });
        // The same capture rule applies here as for the QR resource above.
        String finalAppletName = appletName;
        binding.tvAppletName.setOnClickListener(view -> {
            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The app name is used as the clip's label, and the copied text is the bare name
            // without the quotes added for display.
            manager.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), finalAppletName));
            showToast("已复制到剪贴板");
        });
    }
}
