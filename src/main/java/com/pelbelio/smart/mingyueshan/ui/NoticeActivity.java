/*
 * Shows a single notice, with its title, indented content and creation time taken from the
 * launching intent's extras. A title bar sits above it, and its back button closes the screen.
 */
package com.pelbelio.smart.mingyueshan.ui;

import android.os.Bundle;

import com.pelbelio.smart.mingyueshan.databinding.MysNoticeInfoBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;

public class NoticeActivity extends BaseActivity<MysNoticeInfoBinding> {

    /**
     * finish only proceeds while this flag is true. The title-bar button and the back key set it,
     * and finish resets it.
     */
    private boolean finishTag;

    @Override
    protected MysNoticeInfoBinding getViewBinding(){
        return MysNoticeInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is created in BaseActivity.onCreate, so it can only be read after
        // super.onCreate.
        setContentView(binding.getRoot());

        final Bundle bundle = getIntent().getExtras();

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            finishTag = true;
            finish();
        });

        binding.titleBar.setCenterText("公告详情");

        // With no extras, the three text views keep their layout defaults.
        if (null != bundle){
            binding.noticeTitle.setText(bundle.getString("title"));
            // Two full-width spaces indent the first line. A missing "content" extra shows as empty
            // text.
            binding.noticeContent.setText("　　"+ bundle.getString("content", ""));
            binding.createTime.setText(bundle.getString("create_time"));
        }
    }

    @Override
    public void onBackPressed() {
        finishTag = true;
        super.onBackPressed();
    }

    /**
     * A call to finish made while finishTag is unset does nothing, so the activity stays open.
     */
    @Override
    public void finish() {
        if (finishTag){
            finishTag = false;
            super.finish();
        }
    }
}
