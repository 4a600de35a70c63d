/*
 * Retrofit converter factory that builds a Gson-backed response body converter for each declared
 * return type. The Gson adapter for that type is looked up here and passed, together with the
 * shared Gson instance, to MysCustomGsonResponseBodyConverter, which parses each response. No
 * request body converter is given here, because the base class returns null.
 */
package com.pelbelio.smart.mingyueshan.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：响应体交给 MysCustomGsonResponseBodyConverter 处理服务端的异常情况
 */
public class MysCustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private MysCustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MysCustomGsonConverterFactory create() {
        return new MysCustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MysCustomGsonResponseBodyConverter<>(gson, adapter);
    }
}
