/*
 * Gives this module a loading dialog type that only forwards its context to the host's
 * MysLoadingDialog.
 */
package com.pelbelio.smart.dazhu.widget;

import android.content.Context;

import com.pelbelio.smart.mingyueshan.widget.MysLoadingDialog;

/**
 * 模块请求时的加载框（与宿主的加载框相同）
 */
public class LoadingDialog extends MysLoadingDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
