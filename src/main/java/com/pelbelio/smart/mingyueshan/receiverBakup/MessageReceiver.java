/*
 * Handles JPush broadcast intents by logging every extra and then branching on the intent action.
 * The registration, custom-message, notification-received, notification-opened, rich-push and
 * connection-change actions each log their own detail, and any other action is logged as
 * unhandled. Only the custom-message branch does more: it passes the bundle to
 * processCustomMessage and parses the extra JSON with Gson. Any exception in the whole method is
 * caught and logged together with the action.
 */
package com.pelbelio.smart.mingyueshan.receiverBakup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends BroadcastReceiver {

    private static final String TAG = "MPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before the action dispatch. An intent with no extras makes bundle
            // null, keySet() throws, and the outer catch logs it, so nothing below runs
            // for that intent.
            Log.d(TAG, "[MPushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // Each action is compared with the constant first, so a null action falls through to
            // the unhandled branch instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MPushReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
                // The inner try stops a bad or missing extra from reaching the outer catch. Gson
                // returns null for a null extra, and the has call then throws inside this block.
                try{
                    String extras = bundle.getString("cn.jpush.android.EXTRA");
                    Gson gson = new Gson();
                    JsonObject extraData = gson.fromJson(extras, JsonObject.class);
                    if (extraData.has("key") && extraData.get("key").isJsonObject()) {
                        extraData.getAsJsonObject("key");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the notification id is missing.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 用户点击打开了通知");
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent rather than the bundle, and false when absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",false);
                Log.w(TAG, "[MPushReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Log.d(TAG, "[MPushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            Log.e(TAG, "[MPushReceiver] onReceive failed - " + intent.getAction(), e);
        }
    }

    /**
     * Builds one line per bundle entry, each starting with a newline, and reads ints and booleans
     * for the two typed keys and strings for all others. The extra JSON expands to one line per
     * top-level member. For example, an extra of {"a":"1","b":2} gives
     * "key:cn.jpush.android.EXTRA, value: [a - 1]" and then "... [b - 2]". An empty extra adds
     * nothing, unparsable JSON is logged and skipped, and an empty bundle yields an empty string.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // getString yields null for a value that is not a String, and the null is appended
                // as the text "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
