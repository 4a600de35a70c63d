/*
 * Shows one message loaded by the id passed in the intent extras. onBindView binds the back button
 * and starts the first load behind a loading view. A missing or failed response switches to the
 * failed view. onLoadRetry requests the same id again, because `messageId` is kept in a field.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.mine.MessageBean;
import com.pelbelio.smart.dazhu.databinding.ActivityMessageDetailBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述：消息详情
 */
public class MessageDetailActivity extends NewBaseActivity<ActivityMessageDetailBinding> {
    /* 消息标识 */
    private int messageId = 0;

    @Override
    protected ActivityMessageDetailBinding getViewBinding() {
        return ActivityMessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView() {
        super.onBindView();

        initView();
        initData();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();

        getMessageDetail();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no id, so the screen closes instead of requesting message 0.
        if (bundle == null) {
            finish();
            return;
        }

        messageId = bundle.getInt("messageId");

        showLoadingView();
        getMessageDetail();
    }

    private void getMessageDetail() {
        NetworkManager.getInstance().getMessageDetail(messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<MessageBean>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<MessageBean> objectModel) {
                        super.onNext(objectModel);

                        // The success view is shown first and then replaced by the failed view
                        // when the response or its data is null, so a null body never fills the
                        // text views.
                        showLoadSuccessView();
                        if (objectModel == null || objectModel.data == null) {
                            showLoadFailedView();
                        } else {
                            binding.tvTitle.setText(objectModel.data.getTitle());
                            binding.tvContent.setText(objectModel.data.getContent());
                            binding.tvCreateAt.setText(objectModel.data.getCreated_at());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Showing the failed view after the base handling is what lets the user
                        // trigger onLoadRetry.
                        showLoadFailedView();
                    }
                });
    }
}
