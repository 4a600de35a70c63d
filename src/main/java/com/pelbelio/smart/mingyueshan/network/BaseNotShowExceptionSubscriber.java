/*
 * An RxJava 1 Subscriber that, like BaseNoToastSubscriber, checks connectivity and keeps a
 * non-cancelable loading dialog open over a request's lifetime. It can also pass errors to
 * MysApiErrorHelper for user feedback. Error reporting is off by default and is turned on through
 * the constructors that take isShowException; the dialog is on by default. onError first tries to
 * dismiss the dialog, then delegates to the helper.
 */
package com.pelbelio.smart.mingyueshan.network;

import android.content.Context;

import com.pelbelio.smart.dazhu.utils.NetworkUtils;
import com.pelbelio.smart.mingyueshan.widget.MysLoadingDialog;

import rx.Subscriber;

public class BaseNotShowExceptionSubscriber<T> extends Subscriber<T> {
    private boolean isShowDialog = true;
    private boolean isShowException = false;
    private Context mContext;
    /**
     * Created by every constructor that takes a Context, since all of them chain to the
     * single-context one; only the no-argument constructor leaves it null.
     */
    private MysApiErrorHelper helper = null;
    private MysLoadingDialog mDialog;

    public BaseNotShowExceptionSubscriber() {
    }

    public BaseNotShowExceptionSubscriber(Context context) {
        this.mContext = context;
        helper = new MysApiErrorHelper(context);
    }

    public BaseNotShowExceptionSubscriber(Context context, boolean isShowDialog) {
        this(context);
        this.isShowDialog = isShowDialog;
    }

    public BaseNotShowExceptionSubscriber(boolean isShowException, Context context) {
        this(context);
        this.isShowException = isShowException;
    }

    public BaseNotShowExceptionSubscriber(Context context, boolean isShowDialog, boolean isShowException) {
        // Chains through the (boolean, Context) constructor and then the (Context) one, so context
        // and helper are set once before both flags are applied.
        this(isShowException, context);
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtils.isConnected(this.mContext)) {
            onError(new MysApiException(MysApiError.NO_NETWORK.getCode(), "无网络连接"));
        } else {
            if (isShowDialog) {
                if (mDialog == null) {
                    mDialog = new MysLoadingDialog(mContext);
                }
                // Non-cancelable, so only onNext, onCompleted or onError can close the dialog.
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
                // A failure in show is printed and swallowed so the request still runs.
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
        // With reporting on, a NO_NETWORK exception from onStart ends up as a toast of its
        // message, because code -2 matches neither business code the helper checks.
        if (isShowException) {
            helper.handleCommonError(mContext, e);
        }
    }

    @Override
    public void onNext(T t) {
        // Closes on the first item, not at the end of the stream.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
