// Stand-in for the JPush client SDK (cn.jpush.android): only the members this app calls are here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Turns broadcasts into the callbacks below (the intents of this stand-in, not the SDK's):
 * <ul>
 * <li>"cn.jpush.android.intent.MESSAGE_RECEIVED" → onMessage; CustomMessage.message from string
 * extra "cn.jpush.android.MESSAGE", CustomMessage.extra from "cn.jpush.android.EXTRA".</li>
 * <li>"cn.jpush.android.intent.NOTIFICATION_RECEIVED" → onNotifyMessageArrived and
 * "cn.jpush.android.intent.NOTIFICATION_OPENED" → onNotifyMessageOpened;
 * NotificationMessage.notificationContent from "cn.jpush.android.ALERT",
 * NotificationMessage.notificationExtras from "cn.jpush.android.EXTRA".</li>
 * <li>"cn.jpush.android.intent.TAG_OPERATOR_RESULT" → onTagOperatorResult.</li>
 * </ul>
 * The callbacks do nothing by default.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    private static final String ACTION_ARRIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    private static final String ACTION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private static final String ACTION_TAG = "cn.jpush.android.intent.TAG_OPERATOR_RESULT";
    private static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    private static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (ACTION_ARRIVED.equals(action) || ACTION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
            if (ACTION_ARRIVED.equals(action)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        } else if (ACTION_TAG.equals(action)) {
            onTagOperatorResult(context, new JPushMessage());
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
