/*
 * Converts a response body into the target type. It reads the body as text, checks that the text
 * parses as BaseObjectModel, then parses the same text again with the Gson adapter for the
 * declared type. Any parse error other than MysApiException becomes MysApiException with the FAIL
 * code.
 */
package com.pelbelio.smart.mingyueshan.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 重写ResponseBodyConverter，处理服务端返回的异常情况
 *
 * @param <T>
 */
public class MysCustomGsonResponseBodyConverter<T> implements
        Converter<ResponseBody, T> {

    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final Gson mGson;
    private final TypeAdapter<T> adapter;

    public MysCustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // string() consumes the body in a single read, so the text is kept in a variable and fed
        // to the adapter again later.
        String response = value.string();
        try {
            BaseObjectModel mysBaseHttpResult =
                    mGson.fromJson(response, BaseObjectModel.class);
            // Gson returns null for empty input, so an empty response converts to null instead of
            // failing.
            if (null == mysBaseHttpResult) {
                return null;
            }
            MediaType mediaType = value.contentType();
            Charset charset = UTF_8;
            if (mediaType != null) {
                charset = mediaType.charset(charset);
            }
            // The text is re-encoded with the response charset and read back with that same
            // charset; the charset is UTF-8 when the content type names none.
            ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
            InputStreamReader isr = new InputStreamReader(bis, charset);
            JsonReader jsonReader = mGson.newJsonReader(isr);
            return adapter.read(jsonReader);
        } catch (Exception e) {
            Log.e("GsonConverter", "convert: ", e);
            if (e instanceof MysApiException) {
                throw  e;
            } else {
                Log.d(MysApiError.FAIL.getCode(), "错误信息:" + response + "convert: " + "数据解析失败");
                throw new MysApiException(MysApiError.FAIL.getCode(), "数据解析失败");
            }
        } finally {
            // The body is closed whether conversion succeeds or fails.
            value.close();
        }
    }
}
