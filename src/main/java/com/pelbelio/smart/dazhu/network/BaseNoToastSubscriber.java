/*
 * An RxJava 1 Subscriber that shows a loading dialog the user cannot cancel when a subscription
 * starts. It dismisses the dialog on whichever of onNext, onCompleted or onError arrives first. It
 * reports no errors itself. An override that skips the super call leaves the dialog on screen. The
 * constructors choose the context and whether the dialog appears, and the no-argument form sets
 * neither.
 */
package com.pelbelio.smart.dazhu.network;

import android.content.Context;

import com.pelbelio.smart.dazhu.utils.NetworkUtils;
import com.pelbelio.smart.dazhu.widget.LoadingDialog;

import rx.Subscriber;

/**自定义基类,subscriber
 */
public class BaseNoToastSubscriber<T> extends Subscriber<T> {

    private LoadingDialog mDialog;
    private boolean isShowDialog = true;
    private boolean isShowException = true;
    private Context mContext;

    public BaseNoToastSubscriber() {
        super();
    }

    public BaseNoToastSubscriber(Context context) {
        super();
        mContext = context;
    }

    public BaseNoToastSubscriber(Context context, boolean isShowDialog) {
        super();
        mContext = context;
        this.isShowDialog = isShowDialog;
    }

    public BaseNoToastSubscriber(Context context, boolean isShowDialog, boolean isShowException) {
        super();
        mContext = context;
        this.isShowDialog = isShowDialog;
        this.isShowException = isShowException;
    }

    public BaseNoToastSubscriber(boolean isShowException, Context context) {
        super();
        mContext = context;
        this.isShowException = isShowException;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline, onError receives code "-2" before any dialog exists, so the dismissal in
        // onError finds nothing to close.
        if (!NetworkUtils.isConnected(mContext)) {
            onError(new ApiException(ApiError.NO_NETWORK.getCode(), "无网络连接"));
        } else if (isShowDialog) {
            // A reused subscriber keeps its first dialog rather than creating a second one.
            if (mDialog == null) {
                mDialog = new LoadingDialog(mContext);
            }
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            // Showing a dialog can throw if its window is no longer valid, for example when an
            // Activity is finishing; the exception is printed rather than propagated.
            try {
                if (isShowDialog) {
                    if (!mDialog.isShowing())
                        mDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCompleted() {
        if (mDialog != null) {
            if (mDialog.isShowing())
                mDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mDialog != null) {
            if (mDialog.isShowing())
                try {
                    mDialog.dismiss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
        }
    }

    /**
     * Dismisses on the first item, so with a single-response Observable the dialog closes as soon
     * as the result arrives.
     */
    @Override
    public void onNext(T t) {
        if (mDialog != null) {
            if (mDialog.isShowing())
                mDialog.dismiss();
        }
    }
}
