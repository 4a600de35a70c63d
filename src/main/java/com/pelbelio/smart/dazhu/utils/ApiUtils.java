/*
 * Turns a Gson JsonObject into an OkHttp request body sent as UTF-8 JSON.
 */
package com.pelbelio.smart.dazhu.utils;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 接口请求参数工具
 */
public class ApiUtils {

    /** JSON 请求体 */
    public static RequestBody createRequestBody(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
