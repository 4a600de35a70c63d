/*
 * Gives pages in a WebView one shared bridge object. JavaScript can read the signed-in user's
 * phone number as JSON, and it can hand over page paths, which are stored in the QiFuObser and
 * GoMiniObser singletons for other code to read.
 */
package com.pelbelio.smart.mingyueshan.ui.web;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONException;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.utils.GoMiniObser;
import com.pelbelio.smart.mingyueshan.utils.QiFuObser;

import org.json.JSONObject;

//JS调用该API 用来获取当前页面传进来的小程序等的页面路径
public class MyJavaScriptInterface {
    private static MyJavaScriptInterface instance;

    private MyJavaScriptInterface() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized MyJavaScriptInterface getInstance() {
        if (instance == null) {
            instance = new MyJavaScriptInterface();
        }
        return instance;
    }

    private Context context;

    //返回当前用户的手机号（JSON）
    @JavascriptInterface
    public String getMysData() {
        // With org.json, putting a null value removes the key. Every case without a usable number
        // returns "{}" rather than {"phone":null}. That includes no token, no mobile, and the one
        // fixed number compared below. Otherwise the result looks like {"phone":"<mobile>"}.
        JSONObject jsonObject = new JSONObject();
        try {
            if (MYSAPP.mysToken != null) {
                if (MYSAPP.mysToken.getMember_mobile() != null) {
                    if (MYSAPP.mysToken.getMember_mobile().equals("16666666666")) {
                        jsonObject.put("phone", null);
                    } else {
                        jsonObject.put("phone", MYSAPP.mysToken.getMember_mobile());
                    }

                } else {
                    jsonObject.put("phone", null);
                }

            } else {
                jsonObject.put("phone", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * h5 传入小程序页面路径
     *
     * @param path 页面路径
     */
    @JavascriptInterface
    public void getQiFu(String path) {
        QiFuObser.getInstance().setQifuPath(path);
    }

    /**
     * h5 传入小程序页面路径
     *
     * @param path 页面路径
     */
    @JavascriptInterface
    public void getGoMini(String path) {
        GoMiniObser.getInstance().setGoMiniPath(path);
    }
}
