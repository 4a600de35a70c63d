/*
 * Handles JPush broadcast intents by matching the action against six JPush action strings and
 * logging each case; any other action gets a debug line. Before dispatch, printBundle renders
 * every extra as text and reads each key with the getter for its stored type. The custom-message
 * branch also passes the bundle to processCustomMessage and parses the EXTRA JSON with Gson.
 */
package com.pelbelio.smart.dazhu.receiver;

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

/**
 * Dispatches JPush broadcasts on the intent action and only logs them. Every exception is
 * logged by the outer catch.
 */
public class MessageReceiver extends BroadcastReceiver {

    private static final String TAG = "MPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            // An intent without extras leaves bundle null. printBundle then throws, and the outer
            // catch logs it and ends handling.
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MPushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MPushReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
                // This inner catch keeps a bad EXTRA away from the outer handler. A null EXTRA
                // gives a null JsonObject whose has() throws, and invalid JSON throws in fromJson.
                // Both are printed here, after processCustomMessage has already run.
                try {
                    String extra = bundle.getString("cn.jpush.android.EXTRA");
                    JsonObject jsonObject = new Gson().fromJson(extra, JsonObject.class);
                    // The nested check reads "key" as an object only when it is one. A string,
                    // number or array under "key" is skipped rather than throwing.
                    if (jsonObject.has("key")) {
                        if (jsonObject.get("key").isJsonObject()) {
                            JsonObject asJsonObject = jsonObject.getAsJsonObject("key");

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the ID is absent or is not an int, so a logged ID of 0 can
                // mean no ID was sent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag is read from the intent itself rather than the bundle, and
                // defaults to false when it is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MPushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MPushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MPushReceiver] onReceive failed - " + intent.getAction(), e);
        }
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extra, so a non-empty result starts with a
        // newline and an empty bundle gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // NOTIFICATION_ID is stored as an int and CONNECTION_CHANGE as a boolean, so they use
            // the typed getters; getString on them would return null.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA adds no line. The method logs this and continue moves
                // on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line. For EXTRA {"a":"1","b":2} the
                    // output gains "\nkey:cn.jpush.android.EXTRA, value: [a - 1]" and "... [b -
                    // 2]", in the order JSONObject.keys() yields them.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON only logs an error. The EXTRA key then adds no lines and the
                    // loop continues.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is read as a string, so a value of another type appears as
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

}
