/*
 * Receives JPush callbacks through JPushMessageReceiver and always calls the base implementation
 * first. For custom messages and opened notifications it parses the extras JSON string with Gson
 * and checks it for a "key" member. The arrived-notification and tag-result callbacks only
 * delegate to the base class.
 */
package com.pelbelio.smart.mingyueshan.receiverBakup;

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
        // A null or empty extra makes Gson return null, so the has call throws
        // NullPointerException. That error and malformed JSON both end in the catch, which only
        // prints the stack trace.
        try {
            String extras = customMessage.extra;
            Gson gson = new Gson();
            JsonObject extraData = gson.fromJson(extras, JsonObject.class);
            extraData.has("key");
        } catch (Exception e){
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
        // Same parse as in onMessage, but it reads the notification's notificationExtras field.
        try {
            String notificationExtras = notificationMessage.notificationExtras;
            Gson gson = new Gson();
            JsonObject extraData = gson.fromJson(notificationExtras, JsonObject.class);
            extraData.has("key");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
