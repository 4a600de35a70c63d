/*
 * Lists notices in a vertical RecyclerView filled from the static NoticeListBean.noticeListBean
 * holder, under a title bar whose back button closes the screen. Closing goes through the same
 * finishTag gate as NoticeActivity: only the title-bar button and the back key let finish proceed.
 */
package com.pelbelio.smart.mingyueshan.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.mingyueshan.adapterbackup.home.NoticeAdapter;
import com.pelbelio.smart.mingyueshan.bean.home.NoticeListBean;
import com.pelbelio.smart.mingyueshan.databinding.MysItemNoticeListBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;

public class NoticeListActivity extends BaseActivity<MysItemNoticeListBinding> {

    private boolean finishTag;

    @Override
    protected MysItemNoticeListBinding getViewBinding(){
        return MysItemNoticeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        final Bundle bundle = getIntent().getExtras();

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            finishTag = true;
            finish();
        });

        binding.titleBar.setCenterText("公告列表");

        // The adapter is built from the static holder's list, so noticeListBean must be set before
        // this activity is created, or this line throws.
        final NoticeAdapter adapter = new NoticeAdapter(NoticeListBean.noticeListBean.getNoticeBeans());
        // A fixed size tells the RecyclerView that adapter changes do not alter its own
        // dimensions. With nested scrolling disabled, it does not pass its scrolling to an
        // enclosing scroll parent.
        binding.rvListNotice.setHasFixedSize(true);
        binding.rvListNotice.setNestedScrollingEnabled(false);
        binding.rvListNotice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListNotice.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        finishTag = true;
        super.onBackPressed();
    }

    /**
     * Ignored unless finishTag has been set.
     */
    @Override
    public void finish() {
        if (finishTag){
            finishTag = false;
            super.finish();
        }
    }
}
