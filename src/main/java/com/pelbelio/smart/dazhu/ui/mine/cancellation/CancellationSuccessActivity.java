/*
 * Shows when a pending account cancellation takes effect and lets the user withdraw it. The status
 * comes from a UserCancelStatusBean in the intent extras or, when the intent has no extras, from a
 * userCancelStatus request; either way the date is shown only when the status equals 2. Tapping
 * tvRecall sends userCancelRecall, and on success the screen shows a toast and closes. Both
 * requests run on the io scheduler and deliver on the main thread, so their callbacks can touch
 * views directly.
 */
package com.pelbelio.smart.dazhu.ui.mine.cancellation;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.UserCancelStatusBean;
import com.pelbelio.smart.dazhu.databinding.ActivityCancellationSuccessBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancellationSuccessActivity extends BaseActivity<ActivityCancellationSuccessBinding> {
    @Override
    protected ActivityCancellationSuccessBinding getViewBinding() {
        return ActivityCancellationSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.tvRecall.setOnClickListener(v -> userCancelRecall());
    }

    /**
     * Only a missing bundle triggers the network fetch, which is the case when
     * CancellationValidateActivity opens this screen. A bundle without the bean, or with a status
     * other than 2, leaves tvCancelAt unchanged and makes no request.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            userCancelStatus();
        } else {
            UserCancelStatusBean userCancelStatusBean = (UserCancelStatusBean) bundle.getSerializable("userCancelStatusBean");
            if (userCancelStatusBean != null && userCancelStatusBean.getStatus() == 2) {
                showCancelAt(userCancelStatusBean.getCancel_at());
            }
        }
    }

    /**
     * A null envelope or null data is ignored, and so is any status other than 2, which leaves the
     * layout text in place.
     */
    private void userCancelStatus() {
        NetworkManager.getInstance()
                .userCancelStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UserCancelStatusBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<UserCancelStatusBean> userCancelStatusBeanBaseObjectModel) {
                        super.onNext(userCancelStatusBeanBaseObjectModel);
                        if (userCancelStatusBeanBaseObjectModel != null && userCancelStatusBeanBaseObjectModel.data != null) {
                            UserCancelStatusBean userCancelStatusBean = userCancelStatusBeanBaseObjectModel.data;
                            if (userCancelStatusBean.getStatus() == 2) {
                                showCancelAt(userCancelStatusBean.getCancel_at());
                            }
                        }
                    }
                });
    }

    /**
     * onNext toasts and finishes without looking at the reply's content. Errors go to
     * BaseSubscriber's own handling, and the screen stays open.
     */
    private void userCancelRecall() {
        NetworkManager.getInstance()
                .userCancelRecall()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("注销申请已撤销");
                        finish();
                    }
                });
    }

    /**
     * cancelAt must be non-null because its length sets the span end. The span covers exactly the
     * date: a 10-character date is colored from index 23 up to, but not including, 33, and the
     * text around it keeps the default color.
     */
    private void showCancelAt(String cancelAt) {
        SpannableString spannableString = new SpannableString("你已提交注销申请，为保护您的账号安全，账号将在" + cancelAt + "后完成注销，在计时结束前您可随时撤销注销申请！");
        // The date starts after the 23-character prefix
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF5F53)), 23, 23 + cancelAt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCancelAt.setText(spannableString);
    }
}
