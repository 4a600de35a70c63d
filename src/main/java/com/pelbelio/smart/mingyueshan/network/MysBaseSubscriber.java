/*
 * Wraps an RxJava subscriber around a request so that a non-cancellable loading dialog shows from
 * onStart until the first item, completion or error. Errors go to MysApiErrorHelper unless the
 * caller opts out. Subclasses that override the callbacks must call super, or the dialog is never
 * dismissed.
 */
package com.pelbelio.smart.mingyueshan.network;

import android.content.Context;

import com.pelbelio.smart.dazhu.utils.NetworkUtils;
import com.pelbelio.smart.mingyueshan.widget.MysLoadingDialog;

import rx.Subscriber;

public class MysBaseSubscriber<T> extends Subscriber<T> {
    private MysLoadingDialog mDialog;
    private boolean isShowDialog = true;
    private boolean isShowException = true;
    private MysApiErrorHelper helper = null;


    private final Context mContext;

    public MysBaseSubscriber(Context context) {
        mContext = context;
        helper = new MysApiErrorHelper(context);
    }

    /**
     * 是否显示加载dialog,默认显示
     *
     * @param context
     * @param isShowDialog 是否显示
     */
    public MysBaseSubscriber(Context context, boolean isShowDialog) {
        this(context);
        this.isShowDialog = isShowDialog;
    }

    /**
     * 是否处理Exception,如果为true 则回调{@link #onError(Throwable)}另自行处理;false的话则自行在
     * {@link #onError(Throwable)} 处理
     *
     * @param isShowException
     * @param context
     */
    public MysBaseSubscriber(boolean isShowException, Context context) {
        this(context);
        this.isShowException = isShowException;
    }

    /**
     * Chains through the isShowException constructor and then sets the dialog flag, so every
     * constructor ends in the context-only one that creates the error helper.
     */
    public MysBaseSubscriber(Context context, boolean isShowDialog, boolean isShowException) {
        this(isShowException, context);
        this.isShowDialog = isShowDialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        // With no connection, the NO_NETWORK error goes straight to onError and the method returns
        // before any dialog is created.
        if (!NetworkUtils.isConnected(mContext)) {
            onError(new MysApiException(MysApiError.NO_NETWORK.getCode(), "无网络连接"));
            return;
        }
        if (isShowDialog) {
            if (null == mDialog) {
                mDialog = new MysLoadingDialog(mContext);
            }
            // Back press and outside touches cannot close the dialog, so only these callbacks
            // dismiss it.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            // If show() throws, the exception is only printed and the request still goes ahead.
            try {
                if (isShowDialog && !mDialog.isShowing()) {
                    mDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void onCompleted() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

        if (null != mDialog && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        if (isShowException) {
            helper.handleCommonError(mContext, e);
        }
    }

    @Override
    public void onNext(T t) {
        // Because the dialog is dismissed on the first item, a stream that emits several items
        // hides it after the first one.
        if (null != mDialog && mDialog.isShowing()) {

            mDialog.dismiss();

        }
    }
}
