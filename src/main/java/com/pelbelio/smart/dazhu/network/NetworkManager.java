/*
 * Builds one Retrofit ApiInterface on first use and returns it afterwards. A request interceptor
 * adds the current token from LoginService on every call, so login and logout take effect without
 * rebuilding. The same interceptor turns each failed response other than 401 into an ApiException
 * carrying the server's message. Body logging is on only in debug builds, and all three timeouts
 * use TIME_OUT seconds.
 */
package com.pelbelio.smart.dazhu.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelbelio.smart.dazhu.bean.TokenBean;
import com.pelbelio.smart.mingyueshan.BuildConfig;
import com.pelbelio.smart.mingyueshan.network.MysCustomGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 模块的接口：地址取自 BuildConfig.api，已登录时带上 Authorization 头
 */
public class NetworkManager {

    /**
     * Read only when the client is built, so changes after the first getInstance have no effect.
     */
    public static int TIME_OUT = 10;

    private static ApiInterface apiInterface = null;

    public static ApiInterface getInstance() {
        if (apiInterface == null) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        TokenBean token = LoginService.getInstance().getToken();
                        if (token != null) {
                            // For example, token type "Bearer" and access token "abc" give "Bearer
                            // abc".
                            builder.header("Authorization", token.getToken_type() + " " + token.getAccess_token());
                        }
                        Response response = chain.proceed(builder.build());
                        // 401 交给 Retrofit 成为 HttpException：ApiErrorHelper 据此重新登录
                        if (response.isSuccessful() || response.code() == ApiErrorHelper.UNAUTHORIZED) {
                            return response;
                        }
                        // The HTTP reason phrase is the fallback message.
                        String message = response.message();
                        try {
                            // If the body is not JSON or has no non-null message, the exception is
                            // swallowed and the reason phrase is kept. For example, a 500 reply
                            // with {"message":"out of stock"} becomes ApiException("500", "out of
                            // stock").
                            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
                            if (json != null && json.has("message") && !json.get("message").isJsonNull()) {
                                message = json.get("message").getAsString();
                            }
                        } catch (Exception e) {
                        }
                        // Thrown instead of returning a response, so the call fails and the
                        // subscriber's onError receives this exception.
                        throw new ApiException(String.valueOf(response.code()), message);
                    })
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();
            // The interceptor above is outermost, so the logging interceptor logs requests that
            // already carry the Authorization header.
            apiInterface = new Retrofit.Builder()
                    .baseUrl(BuildConfig.api)
                    .client(httpClient)
                    .addConverterFactory(MysCustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
