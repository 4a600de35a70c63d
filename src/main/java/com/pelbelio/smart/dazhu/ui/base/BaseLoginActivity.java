/*
 * Turns on the immersive status bar for login screens and draws it with dark status-bar text. It
 * keeps the third-party login handling inherited from BaseThirdPlatformActivity.
 */
package com.pelbelio.smart.dazhu.ui.base;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 登录用的 BaseActivity
 */
public abstract class BaseLoginActivity<T extends ViewBinding> extends BaseThirdPlatformActivity<T> {

    @Override
    protected boolean isTransferStatusBar() {
        return true;
    }

    @Override
    protected void transferStatusBar() {
        if (!isTransferStatusBar()) return;
        ImmersionBar
                .with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

}
