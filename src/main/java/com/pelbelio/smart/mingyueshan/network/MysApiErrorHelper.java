/*
 * Turns a request failure into a visible reaction. HTTP errors are dispatched by status code and
 * API errors by their business code. I/O failures get a connection-failed toast, and other errors
 * toast their own message. HTTP and API cases are posted to a handler on the main looper, so login
 * redirects and those toasts run on the UI thread whatever thread reported the error.
 */
package com.pelbelio.smart.mingyueshan.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pelbelio.smart.mingyueshan.R;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

import lombok.AllArgsConstructor;
import lombok.Data;
import retrofit2.HttpException;

/**
 * 错误管理
 */
public class MysApiErrorHelper {

    /**
     * The constant UNAUTHORIZED.
     */
    public static final int UNAUTHORIZED = 401;
    /**
     * 认证失败
     */
    public static final String TOKEN_EXPIRE = "0010";
    /**
     * The constant BUSSINESS.
     */
    public static final int BUSSINESS = 900;

    /**
     * The Context.
     */
    private final Context context;

    /**
     * Instantiates a new Api error helper.
     *
     * @param context the context
     */
    public MysApiErrorHelper(Context context) {
        // This stored context drives the handler, while handleCommonError uses its own argument
        // for the direct toasts.
        this.context = context;
    }

    /**
     * The Handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is either an HTTP status code or BUSSINESS; only for BUSSINESS does msg.obj
            // carry an ErrorObject.
            switch (msg.what) {
                case UNAUTHORIZED:
                    MysLoginService.getInstance().directLogin(context);
                    break;
                case BUSSINESS:
                    handlerBusiness((ErrorObject) msg.obj);
                    break;
                default:
                    // Any status other than 401, for example 404 or 500, gets the generic
                    // service-unavailable text.
                    ToastUtils.show(context.getString(R.string.service_temporarily_unavailable));
                    break;
            }
        }

        private void handlerBusiness(ErrorObject object) {
            // Checked in order: the insufficient-money code 0016, then expired token 0010, which
            // redirects to login as HTTP 401 does. Any other code shows the server's own message.
            if (TextUtils.equals(object.getCode(), MONEY_NOT_ENOUGH)) {
                showTipsDialog(context);
            } else if (object.getCode().equals(TOKEN_EXPIRE)) {
                MysLoginService.getInstance().directLogin(context);
            } else {
                ToastUtils.show(object.getMessage());
            }
        }
    };

    /**
     * Handle common error.
     *
     * @param context the context
     * @param e       the e
     */
    public void handleCommonError(Context context, Throwable e) {
        // String.valueOf logs the text null rather than failing when the message is null.
        Log.e("handleCommonError", String.valueOf(e.getMessage()));
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // The status itself becomes the message type, so a 401 reaches the direct-login
            // branch.
            handler.sendEmptyMessage(code);
        } else if (e instanceof IOException) {
            ToastUtils.show(context.getString(R.string.connection_fail));
        } else if (e instanceof MysApiException) {
            MysApiException ce = (MysApiException) e;
            // Code and message travel to the main thread together in msg.obj.
            ErrorObject errorObject = new ErrorObject(ce.getErrorCode(), e.getMessage());
            Message message = Message.obtain();
            message.what = BUSSINESS;
            message.obj = errorObject;
            handler.sendMessage(message);
        } else {
            // Falls back to the raw message only when it is non-empty, differs from the
            // data-parsing-failed text, and does not come from a NullPointerException.
            if (!TextUtils.isEmpty(e.getMessage())
                    && (!context.getString(R.string.data_parsing_failed).equals(e.getMessage()))
            ) {
                if (e instanceof NullPointerException) {
                    return;
                }

                ToastUtils.show(e.getMessage());
            }
        }
    }

    private static void showTipsDialog(Context context) {

    }

    /**
     * Lombok supplies the two-argument constructor in field order (code, message) and the getters
     * that handlerBusiness reads.
     */
    @AllArgsConstructor
    @Data
    private static class ErrorObject {
        public String code;
        private String message;
    }

    /**
     * 金额不足
     */
    public static final String MONEY_NOT_ENOUGH = "0016";

    /*
     * 余额不足
     */
    public static final String COIN_NOT_ENOUGH_WITHDRAW = "0017";

}
