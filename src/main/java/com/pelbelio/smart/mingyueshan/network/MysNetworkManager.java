/*
 * Builds and caches three Retrofit proxies of MysApiInterface: one for the app backend, one for
 * WeChat's sns API, and one that sends the member token on every request. Each has its own OkHttp
 * client with TIME_OUT-second timeouts and an interceptor that adds headers. That interceptor
 * returns responses with statuses from 200 to 300 and otherwise throws MysApiException carrying
 * the status code and the server's message. The static url field is overwritten by whichever
 * getter builds last. The class also derives a device identifier, falling back to a hash-based
 * UUID when the platform gives none.
 */
package com.pelbelio.smart.mingyueshan.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MysNetworkManager {
    /**
     * Each field is set as a side effect of its matching getter and stays null until that getter
     * first runs.
     */
    public static Retrofit mRetrofit,mWeChatRetrofit,mTokenRetrofit;


    /**
     * Read when a client is built, so a change affects only clients built afterwards, and each
     * getter builds its client once.
     */
    public static int TIME_OUT = 10;

    /**
     * Holds the base URL of the most recently built instance, not of any particular one.
     */
    public static String url;

    public static MysApiInterface apiInterface = null;

    /**
     * Builds the backend proxy on the first call and returns the cached proxy on every later call.
     */
    public static MysApiInterface getInstance() {
        if (apiInterface == null) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            // newBuilder copies the original request, so its method, URL and body
                            // stay the same and only headers are changed.
                            Request.Builder builder = chain.request().newBuilder();

                            //原来的请求
                            Request request=builder
                                    .header("Device-No", "")
                                    .build();
                            // Runs the rest of the chain, which includes the logging interceptor
                            // added after this one and then the network call.
                            Response response = chain.proceed(request);

                            //用于判断接口请求的状态
                            int responseCode = response.code();

                            // Both ends are inclusive, so 204 and 300 are returned as successes
                            // while 301 or 404 go to the error branch.
                            if (responseCode >= 200 && responseCode <= 300) {
                                // 请求成功
                                return response;
                            } else {
                                // The HTTP reason phrase is the default message when the body
                                // supplies none.
                                String err_msg = response.message();
                                try {
                                    //读取错误信息
                                    ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        // string() consumes the body, which is acceptable here
                                        // because this response is never returned to the caller.
                                        String responseStr = responseBody.string();
                                        if (!TextUtils.isEmpty(responseStr)) {
                                            Gson gson = new Gson();
                                            JsonObject jsonObject = gson.fromJson(responseStr, JsonObject.class);
                                            // For a body such as {"message":"expired"}, the
                                            // message becomes "expired". A missing or null field,
                                            // a body that is not a JSON object, or any parse error
                                            // keeps the reason phrase, because the empty catch
                                            // swallows the failure.
                                            if (jsonObject != null && jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                                                err_msg = jsonObject.get("message").getAsString();
                                            }

                                        }
                                    }
                                } catch (Exception e) {
                                }
                                // Throwing from the interceptor fails the call, so an Observable
                                // subscriber receives this exception in onError with the status as
                                // a string, for example "404".
                                throw new MysApiException(String.valueOf(response.code()), err_msg);
                            }

                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();
            url = "https://api.example/";

            // MysCustomGsonConverterFactory is registered before the scalars factory, and Retrofit
            // uses the first factory that accepts a type, so the scalars factory only handles
            // types the custom one declines.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(MysCustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            apiInterface = mRetrofit.create(MysApiInterface.class);
        }
        return apiInterface;
    }

    private static MysApiInterface weXinApiInterface = null;
    /**
     * Built the same way as getInstance, but against WeChat's sns API and with its own cached
     * proxy; the interface's oauth2 and userinfo paths resolve under this base.
     */
    public static MysApiInterface getWeChatInstance() {
        if (weXinApiInterface == null) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            // During captcha login or registration an empty token header is set.
                            // The result of build() is discarded, but header() has already changed
                            // the builder. In all other cases this client adds no token header.
                            if(MYSAPP.isLoginByCaptcha || MYSAPP.isRegister){//去除token认证
                                builder.header("token", "" ).build();
                            }
                            //原来的请求
                            Request request=builder
                                    .header("Device-No", "")
                                    .build();
                            Response response = chain.proceed(request);

                            //用于判断接口请求的状态
                            int responseCode = response.code();

                            if (responseCode >= 200 && responseCode <= 300) {
                                // 请求成功
                                return response;
                            } else {
                                String err_msg = response.message();
                                try {
                                    //读取错误信息
                                    ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        String responseStr = responseBody.string();
                                        if (!TextUtils.isEmpty(responseStr)) {
                                            Gson gson = new Gson();
                                            JsonObject jsonObject = gson.fromJson(responseStr, JsonObject.class);
                                            if (jsonObject != null && jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                                                err_msg = jsonObject.get("message").getAsString();
                                            }

                                        }
                                    }
                                } catch (Exception e) {
                                }
                                throw new MysApiException(String.valueOf(response.code()), err_msg);

                            }

                        }

                    })
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();

            // Overwrites the shared url field with the WeChat base.
            url = "https://api.weixin.qq.com/sns/";

            mWeChatRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(MysCustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            weXinApiInterface = mWeChatRetrofit.create(MysApiInterface.class);
        }
        return weXinApiInterface;
    }

    private static MysApiInterface modifyApiInterface = null;
    /**
     * Unlike the other two clients, this one sends a token header and no Device-No header.
     */
    public static MysApiInterface getTokenInstance() {
        if (modifyApiInterface == null) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            // The token is read on every request, so logging in or out takes
                            // effect without rebuilding the client. When the user is signed out,
                            // the header is still sent but is empty.
                            if(MYSAPP.mysToken!=null){
                                builder.header("token", MYSAPP.mysToken.getToken() ).build();
                            }else{
                                builder.header("token", "" ).build();
                            }
                            //原来的请求
                            Request request=builder
                                    .build();
                            Response response = chain.proceed(request);

                            //用于判断接口请求的状态
                            int responseCode = response.code();

                            if (responseCode >= 200 && responseCode <= 300) {
                                // 请求成功
                                return response;
                            } else {
                                String err_msg = response.message();
                                try {
                                    //读取错误信息
                                    ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        String responseStr = responseBody.string();
                                        if (!TextUtils.isEmpty(responseStr)) {
                                            Gson gson = new Gson();
                                            JsonObject jsonObject = gson.fromJson(responseStr, JsonObject.class);
                                            if (jsonObject != null && jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                                                err_msg = jsonObject.get("message").getAsString();
                                            }

                                        }
                                    }
                                } catch (Exception e) {
                                }
                                throw new MysApiException(String.valueOf(response.code()), err_msg);
                            }

                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();
            url = "https://api.example/";
            // Uses the same converter and call-adapter order as getInstance, so only the
            // interceptor differs between the two.
            mTokenRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(MysCustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            modifyApiInterface = mTokenRetrofit.create(MysApiInterface.class);
        }
        return modifyApiInterface;
    }



    /**
     * Returns a device identifier, falling back to a generated UUID
     * when none is available.
     * @param context
     * @return device id
     */
    public static String getDeviceId(Context context) {
        // Picks a source by API level: above Android 9 it always uses getUUID, on Android 8 and 9
        // it uses the ANDROID_ID setting, and below that it uses the telephony device ID, which
        // needs the phone-state permission.
        TelephonyManager tManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String uid;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            uid = getUUID();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uid = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            uid = tManager.getDeviceId();
        }
        // A null or empty result from any source falls back to getUUID.
        if (TextUtils.isEmpty(uid)) {
            uid = getUUID();
        }
        return uid;
    }

    /**
     * get a uuid from various parts of the phone
     */
    public static String getUUID() {

        // Because the string literal comes first, every + concatenates rather than adds, so each
        // field length contributes only its last digit. For example, a BOARD of 12 characters adds
        // "2" and one of 7 characters adds "7", giving a 15-character string in total.
        String m_szDevIDShort = "35" + //we make this look like a valid IMEI
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10+
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
                Build.USER.length() % 10; //13 digits
        try {
            String serial = null;
            // getSerial on Android 8 and later needs the phone-state permission and throws without
            // it; that exception, or a null serial, ends in the catch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            }
            else {
                serial = Build.SERIAL;
            }
            // The short ID's hash becomes the high 64 bits and the serial's hash the low 64 bits,
            // each a sign-extended int, so the same device and serial always give the same UUID.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // serial not readable (e.g. missing permission): use a fixed low part
            return new UUID(m_szDevIDShort.hashCode(), (long) -905839116).toString();
        }
    }
}
