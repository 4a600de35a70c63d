/*
 * Receives JPush callbacks through JPushMessageReceiver and passes each one to the base
 * implementation first. For custom messages and opened notifications it parses the JSON extras
 * with Gson and checks for a "key" member. The arrival and tag-result callbacks only delegate to
 * the base class.
 */
package com.pelbelio.smart.dazhu.receiver;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class MPushReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // A null extra makes fromJson return null, and malformed JSON makes it throw. Both cases
        // end in the catch, which prints the stack trace and drops the message.
        try {
            String extra = customMessage.extra;
            JsonObject jsonObject = new Gson().fromJson(extra, JsonObject.class);
            jsonObject.has("key");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        try {
            String notificationExtras = notificationMessage.notificationExtras;
            JsonObject jsonObject = new Gson().fromJson(notificationExtras, JsonObject.class);
            jsonObject.has("key");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
