/*
 * Shows two guide images chosen by the logo key in the extras, and its button opens the system
 * accessibility settings. checkNewVersion posts the app's version name to the server and shows an
 * update dialog unless AppUtil.isCurrentVersion accepts the reply's version. Closing is gated by
 * finishTag like the other screens here.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.MysNewVersionBean;
import com.pelbelio.smart.mingyueshan.databinding.MysFangdaContentBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.AppUtil;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysNewVersionDialog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Mys_Fangda_Content_Activity extends BaseActivity<MysFangdaContentBinding> {

    private boolean finishTag;
    private Bundle bundle;

    @Override
    protected MysFangdaContentBinding getViewBinding() {
        return MysFangdaContentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Read before initView, which depends on it; the screen expects extras with a logo key, as
        // Mys_Fangda_Activity sends, because a missing bundle or key throws in initView.
        bundle = getIntent().getExtras();
        initView();
        initData();

    }


    private void initView() {

        // Each known key sets the images, and an unknown key leaves both as the layout defines
        // them; the last key sets only the first image, so the second keeps its layout value.
        if (bundle.getString("logo").equals("xiaomi")) {

            binding.assembleImg.setBackgroundResource(R.mipmap.xiaomi);
            binding.assembleImg2.setBackgroundResource(R.mipmap.xiaomi22);
        }

        if (bundle.getString("logo").equals("vivo")) {

            binding.assembleImg.setBackgroundResource(R.mipmap.vivo1);
            binding.assembleImg2.setBackgroundResource(R.mipmap.vivo2);
        }

        if (bundle.getString("logo").equals("oppo")) {

            binding.assembleImg.setBackgroundResource(R.mipmap.oppo);
            binding.assembleImg2.setBackgroundResource(R.mipmap.oppo2);
        }
        if (bundle.getString("logo").equals("huawei")) {

            binding.assembleImg.setBackgroundResource(R.mipmap.huawei);
        }
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {

            finishTag = true;
            finish();
        });

        binding.btnOpenFangda.setOnClickListener(view -> {

            //跳转无障碍设置页
            startActivity(new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
        });

    }

    private void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {

        finishTag = true;

        super.onBackPressed();
    }

    @Override
    public void finish() {

        // Unflagged finish() calls are ignored; the flag is cleared after closing.
        if (finishTag) {

            super.finish();
            finishTag = false;
        }
    }


    /**
     * Sends the current version name under the version key. Stops without any message when the
     * reply, its data or its version is null; shows a toast when AppUtil.isCurrentVersion returns
     * true for the reply's version and the local one; otherwise opens the update dialog.
     */
    public void checkNewVersion() {

        String versionName = AppUtil.getVersionName(currentActivity);

        Map<String, Object> map = new HashMap<>();
        map.put("version", versionName);

        MysNetworkManager.getInstance().checkNewVersionMys(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<MysNewVersionBean>>(currentActivity, false
                        , false) {
                    @Override
                    public void onNext(BaseObjectModel<MysNewVersionBean> model) {
                        super.onNext(model);

                        if (model == null || model.data == null) return;

                        MysNewVersionBean data = model.data;

                        if (null == data.getVersion()) return;

                        if (AppUtil.isCurrentVersion(data.getVersion(), versionName)) {

                            showToast("不需要更新了哦！");
                            return;
                        }


                        MysNewVersionDialog dialog = new MysNewVersionDialog(currentActivity, data);
                        // With outside touch and outside dismiss off, the dialog cannot be closed
                        // by tapping around it.
                        dialog.setOutSideTouchable(false);
                        dialog.setOutSideDismiss(false);
                        dialog.showPopupWindow();
                    }
                });
    }


    private void userCancelCheck() {

    }

    private void userCancelStatus() {

    }

}
