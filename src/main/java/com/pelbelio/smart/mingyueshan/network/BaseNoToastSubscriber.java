/*
 * An RxJava 1 Subscriber that checks connectivity and shows a blocking loading dialog when a
 * subscription starts. It dismisses that dialog on the first item, on completion or on error.
 * Errors only close the dialog and are never reported to the user. When offline, onStart sends a
 * NO_NETWORK MysApiException through onError before any dialog exists. Subclasses that override a
 * callback must call super to keep the dismissal.
 */
package com.pelbelio.smart.mingyueshan.network;

import android.content.Context;

import com.pelbelio.smart.dazhu.utils.NetworkUtils;
import com.pelbelio.smart.mingyueshan.widget.MysLoadingDialog;

import rx.Subscriber;

/**
 * The type Base no toast subscriber.
 *
 * @param <T> the type parameter
 */
public class BaseNoToastSubscriber<T> extends Subscriber<T> {
    private boolean isShowDialog = true;
    private boolean isShowException = true;
    /**
     * Used for both the connectivity check and the dialog; the no-argument constructor leaves it
     * null.
     */
    private Context mContext;
    private MysLoadingDialog mDialog;

    public BaseNoToastSubscriber() {
    }

    public BaseNoToastSubscriber(Context context) {
        this.mContext = context;
    }

    public BaseNoToastSubscriber(Context context, boolean isShow) {
        this.mContext = context;
        this.isShowDialog = isShow;
    }

    public BaseNoToastSubscriber(Context context, boolean isShow, boolean isShowException) {
        this.mContext = context;
        this.isShowDialog = isShow;
        this.isShowException = isShowException;
    }

    public BaseNoToastSubscriber(boolean isShowException, Context context) {
        this.mContext = context;
        this.isShowException = isShowException;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtils.isConnected(this.mContext)) {
            onError(new MysApiException(MysApiError.NO_NETWORK.getCode(),"无网络连接"));
        } else {
            if (isShowDialog) {
                // Created lazily once and reused if onStart runs again on this subscriber.
                if (mDialog == null) {
                    mDialog = new MysLoadingDialog(mContext);
                }
                // Non-cancelable, so the dialog closes only through the callbacks below.
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
                // Any exception from show is printed and swallowed so the subscription still
                // proceeds.
                try {
                    if (isShowDialog && !mDialog.isShowing()) {
                        mDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onNext(T t) {
        // Dismisses on the first emitted item, so for a stream of several items the dialog is gone
        // after the first.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
