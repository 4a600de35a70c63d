/*
 * Turns a failed network call into feedback for the user. handleCommonError sorts the Throwable by
 * type. HTTP status codes and ApiException business codes are posted to a Handler bound to the
 * main looper, so their toasts and login redirects run on the UI thread. Connection failures and
 * other messages are toasted directly from the caller. A 401 status and the token-expired business
 * code both lead to LoginService.directLogin. Empty messages, the parse-failure text and
 * NullPointerExceptions are dropped without any feedback.
 */
package com.pelbelio.smart.dazhu.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pelbelio.smart.dazhu.R;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

import lombok.AllArgsConstructor;
import lombok.Data;
import retrofit2.HttpException;

public class ApiErrorHelper {
    /**
     * The handler uses this constructor context, while handleCommonError resolves its own strings
     * from the context passed to it.
     */
    private final Context context;

    public ApiErrorHelper(Context context) {
        this.context = context;
    }

    public static final int UNAUTHORIZED = 401;//未授权
    /**
     * A Message.what value rather than an HTTP status; HTTP statuses run from 100 to 599, so 900
     * never clashes with a code forwarded by handleCommonError.
     */
    public static final int BUSSINESS = 900;
    // token过期
    public static final String TOKEN_EXPIRE = "0010";
    // 余额不够
    public static final String MONEY_NOT_ENOUGH = "0016";
    // 余额不够提现
    public static final String COIN_NOT_ENOUGH_WITHDRAW = "0017";

    private static void showTipsDialog(Context context) {
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            // what is either a forwarded HTTP status or BUSSINESS; for example, 401 re-logs in and
            // 500 falls to the default toast.
            switch (msg.what) {
                case UNAUTHORIZED:
                    LoginService.getInstance().directLogin(context);
                    break;
                case BUSSINESS:
                    handlerBusiness((ErrorObject) msg.obj);
                    break;
                default:
                    ToastUtils.show(context.getString(R.string.service_temporarily_unavailable));
                    break;
            }
        }

        // Insufficient balance opens showTipsDialog, an expired token re-logs in as a 401 does,
        // and any other code toasts the server's message.
        private void handlerBusiness(ErrorObject object) {
            if (TextUtils.equals(object.getCode(), MONEY_NOT_ENOUGH)) {
                //余额不足
                showTipsDialog(context);
            } else if (object.getCode().equals(TOKEN_EXPIRE)) {
                LoginService.getInstance().directLogin(context);

            } else {
                ToastUtils.show(object.getMessage());
            }
        }


    };

    /**
     * The checks run in order. For example, an ApiException with code "0010" becomes a BUSSINESS
     * message, and the handler then calls directLogin.
     */
    public void handleCommonError(Context context, Throwable e) {
        // String.valueOf turns a null message into "null", because Android's Log refuses a null
        // message.
        Log.e("handleCommonError", String.valueOf(e.getMessage()));
        if (e instanceof HttpException) {
            // The HTTP status itself becomes msg.what, so the handler's switch branches on it.
            handler.sendEmptyMessage(((HttpException) e).code());
        } else if (e instanceof IOException) {
            ToastUtils.show(context.getString(R.string.connection_fail));
        } else if (e instanceof ApiException) {
            ErrorObject object = new ErrorObject(((ApiException) e).getErrorCode(), e.getMessage());
            // Message.obtain takes a message from the platform pool instead of allocating one.
            Message message = Message.obtain();
            message.what = BUSSINESS;
            message.obj = object;
            handler.sendMessage(message);
        } else if (TextUtils.isEmpty(e.getMessage()) ||
                context.getString(R.string.data_parsing_failed).equals(e.getMessage()) ||
                e instanceof NullPointerException) {
        } else {
            ToastUtils.show(e.getMessage());
        }
    }

    /**
     * Lombok generates getCode and getMessage for handlerBusiness, and a (code, message)
     * constructor in field order.
     */
    @Data
    @AllArgsConstructor
    private static class ErrorObject {
        public String code;
        private String message;
    }
}
