/*
 * Binds a title bar button that closes the screen, and closes it right away when it is started
 * without extras; finish() is not gated in this class.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import com.pelbelio.smart.mingyueshan.databinding.MysActivityRealNameResultBinding;
import com.pelbelio.smart.mingyueshan.ui.base.NewBaseActivity;

/**
 * function:实名认证结果页面
 */
public class RealNameResultActivity extends NewBaseActivity<MysActivityRealNameResultBinding> {


    @Override
    protected MysActivityRealNameResultBinding getViewBinding() {
        return MysActivityRealNameResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView() {
        super.onBindView();

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // Runs after the listener is bound; nothing here reads the extras beyond this null check.
        if (getIntent().getExtras() == null) {
            finish();
        }
    }
}
