/*
 * Subscriber that adds common error handling on top of the base class's loading dialog. By
 * default, or when isShowException is true, onError also hands the error to ApiErrorHelper.
 */
package com.pelbelio.smart.dazhu.network;

import android.content.Context;

/**
 * 自定义基类 subscriber：请求时的加载框（BaseNoToastSubscriber），出错时由 ApiErrorHelper 统一处理
 */
public class BaseSubscriber<T> extends BaseNoToastSubscriber<T> {

    private final Context mContext;
    private boolean isShowException = true;

    /**
     * Leaves isShowException at its default of true.
     */
    public BaseSubscriber(Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        mContext = context;
    }

    /**
     * @param isShowException 为 false 时不做统一的错误处理，由 {@link #onError(Throwable)} 自行处理
     */
    public BaseSubscriber(Context context, boolean isShowDialog, boolean isShowException) {
        super(context, isShowDialog, isShowException);
        mContext = context;
        this.isShowException = isShowException;
    }

    @Override
    public void onError(Throwable e) {
        // The base class's onError runs first, then the common handler.
        super.onError(e);
        if (isShowException) {
            new ApiErrorHelper(mContext).handleCommonError(mContext, e);
        }
    }
}
