/*
 * Login-screen base that always turns on the immersive status bar and draws the status-bar text in
 * a dark colour.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 包    名：com.pelbelio.smart.mingyueshan.ui.base
 */
public abstract class BaseLoginActivity<T extends ViewBinding> extends BaseThirdPlatformActivity<T> {

    /**
     * Same as the inherited version except for statusBarDarkFont(true), which gives dark
     * status-bar icons and text.
     */
    @Override
    protected void transferStatusBar() {
        if (!isTransferStatusBar()){
            return;
        }

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init();  //必须调用方可生效
    }
    
    /**
     * 一定要true
     * @return
     */
    @Override
    protected boolean isTransferStatusBar(){
        return true;
    }
}
