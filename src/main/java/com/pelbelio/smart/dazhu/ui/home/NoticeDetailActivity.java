/*
 * Shows one notice that arrives in the launching intent's extras under "noticeBean". onCreate sets
 * the bound layout, wires the back button, and then fills the title, body, view count and publish
 * date from the bean. It also turns on sharing of the notice title. If the intent has no extras
 * the screen closes at once; if the bean itself is absent the views stay empty and sharing does
 * nothing.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.databinding.ActivityNoticeDetailBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.DateUtil;
import com.pelbelio.smart.dazhu.utils.ShareUtil;

public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding> {

    @Override
    protected ActivityNoticeDetailBinding getViewBinding() {
        return ActivityNoticeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before initView and initData run, because both reach into views
        // through binding.
        setContentView(binding.getRoot());

        initView();

        initData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
    }

    private void initData() {
        // Missing extras finish the activity, since the screen has nothing to show without a
        // notice.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        NoticeBean noticeBean = (NoticeBean) bundle.getSerializable("noticeBean");
        if (noticeBean != null) {
            binding.tvTitle.setText(noticeBean.getTitle());

            binding.tvDetail.setText(noticeBean.getDetail());

            binding.tvViews.setText(String.valueOf(noticeBean.getViews()));

            binding.tvPublishAt.setText(DateUtil.transformDateTimeToDate(noticeBean.getCreated_at()));

            // The share listener is attached only when a bean was found, so the right button stays
            // inert otherwise; the share passes the title with an empty string as its third
            // argument.
            binding.titleBar.getRightImageButton().setOnClickListener(view -> {
                ShareUtil.share(currentActivity, noticeBean.getTitle(), "");
            });
        }
    }
}
