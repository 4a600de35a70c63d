/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method describes one
 * request and its return type, and Retrofit builds the proxy that sends it. MysNetworkManager
 * creates this same interface against different base URLs with different header interceptors, so
 * the host and token a call gets depend on which instance it is invoked through. Most methods
 * return RxJava Observables whose bodies go through MysCustomGsonResponseBodyConverter; the two
 * oauth2 calls return a plain Call and uploadFile returns a Completable. Query-map methods put
 * their parameters in the URL, while form-encoded field-map methods send them as a request body.
 */
package com.pelbelio.smart.mingyueshan.network;

import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.DataMsg;
import com.pelbelio.smart.mingyueshan.bean.GoodsListBean;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.bean.MysNewVersionBean;
import com.pelbelio.smart.mingyueshan.bean.NetMsgBean;
import com.pelbelio.smart.mingyueshan.bean.TokenBean;
import com.pelbelio.smart.mingyueshan.bean.UploadFileResultBean;
import com.pelbelio.smart.mingyueshan.bean.home.NewsBean;
import com.pelbelio.smart.mingyueshan.bean.home.NoticeListBean;
import com.pelbelio.smart.mingyueshan.bean.wechat.WechatmsgBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Completable;
import rx.Observable;

/**
 * A status outside 200 to 300 is turned into MysApiException by the client interceptor before any
 * conversion, so callers see it through onError rather than as a parsed body.
 */
public interface MysApiInterface {

    /**
     * The relative path resolves against the base URL of whichever instance made the proxy. On the
     * WeChat instance it lands under that service's sns path. The method takes the access token
     * and openid returned by oauth2/access_token and sends both values in the query string.
     */
    @GET("userinfo")
    Observable<MysMineBean> mysWeChatGetUser(
            @Query("access_token") String accessToken,
            @Query("openid") String openid
    );


    /**
     * 获取文章列表
     */
    @GET("api/article")
    Observable<BaseObjectModel<List<NewsBean>>> getNews(@QueryMap Map<String, Object> maps);

    /**
     * 获取公告列表
     */
    @GET("api/notice")
    Observable<BaseObjectModel<NoticeListBean>> getNotice(@QueryMap Map<String, Object> maps);

    /**
     * 获取商品链接列表
     */
    @GET("api/goods-link")
    Observable<BaseObjectModel<GoodsListBean>> getGoods();

    /**
     * 增加阅读数
     */
    @GET("api/read-num")
    Observable<Object> addReadNum(@QueryMap Map<String, Object> maps);

    /**
     * 添加意见反馈
     */
    @POST("api/create-feedback")
    Observable<Object> addFeedback(@QueryMap Map<String, Object> maps);

    /**
     * 退出
     */
    @DELETE("auth/token/logout")
    Observable<BaseObjectModel<Object>> logout();

    /**
     * 检查新版本
     */
    @GET("api/app-version")
    Observable<BaseObjectModel<MysNewVersionBean>> checkNewVersionMys(@QueryMap Map<String, Object> map);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("api/member-edit")
    Observable<NetMsgBean> modifyMember(@FieldMap Map<String, Object> map);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("user/user_real_name")
    Observable<BaseObjectModel<Object>> userRealName(@FieldMap Map<String, Object> map);

    /**
     * 更新实名认证信息
     */
    @FormUrlEncoded
    @PUT("user/user_real_name/{id}")
    Observable<BaseObjectModel<Object>> userRealName(@Path("id") int id, @FieldMap Map<String, Object> map);

    /**
     * 发送修改手机号的验证码
     */
    @FormUrlEncoded
    @POST("user/change_mobile/old_send")
    Observable<BaseModel> changeMobileOldSend(@FieldMap Map<String, Object> params);

    /**
     * 验证修改手机号的验证码
     */
    @FormUrlEncoded
    @POST("user/change_mobile/old_valid")
    Observable<BaseModel> changeMobileOldValid(@FieldMap Map<String, Object> params);

    /**
     * 发送新手机验证码
     */
    @FormUrlEncoded
    @POST("user/change_mobile/new_send")
    Observable<BaseModel> changeMobileNewSend(@FieldMap Map<String, Object> params);

    /**
     * 验证新手机
     */
    @FormUrlEncoded
    @POST("user/change_mobile/new_bind")
    Observable<BaseModel> changeMobileNewBind(@FieldMap Map<String, Object> params);


    /**
     * 用户注销通过短信验证
     */
    @GET("user/cancel_send")
    Observable<BaseModel> userCancelSendSms();

    /**
     * 用户注销确认
     */
    @FormUrlEncoded
    @PUT("user/cancel")
    Observable<BaseModel> userCancelConfirm(@FieldMap Map<String, Object> params);


    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("api/weixin-login")
    Observable<BaseObjectModel<MysMineBean>> isBindWeXin(@FieldMap Map<String, Object> params);

    /**
     * 账号密码登录
     */
    @GET("/api/login")
    Observable<BaseObjectModel<MysMineBean>> loginByPassword(@QueryMap Map<String, Object> maps);

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("api/phone-code-login")
    Observable<BaseObjectModel<MysMineBean>> loginByCaptchaMys(@FieldMap Map<String, Object> params);


    /**
     * 撤回用户注销
     */
    @PUT("user/cancel_recall")
    Observable<BaseModel> userCancelRecall();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @PUT("user/password")
    Observable<BaseModel> modifyPassword(@FieldMap Map<String, Object> params);

    /**
     * 第三方账号绑定
     */
    @GET("user/socialite/{provider}/bind")
    Observable<BaseModel> bindThirdPlatform(@Path("provider") String provider, @Query("code") String code);

    /**
     * 第三方账号取消绑定
     */
    @GET("user/socialite/{provider}/unbind")
    Observable<BaseModel> unBindThirdPlatform(@Path("provider") String provider);

    /**
     * 第三方账号登录
     */
    @GET("user/socialite/{provider}/callback")
    Observable<BaseObjectModel<TokenBean>> loginByThirdPlatform(@Path("provider") String provider, @Query("code") String code);


    /**
     * 标记消息阅读
     */
    @PUT("user/messages/{id}")
    Observable<BaseModel> setMessageRead(@Path("id") int id);

    /**
     * 批量删除消息
     */
    @DELETE("user/messages")
    Observable<BaseModel> deleteMessages(@Query("ids") String ids);


    /**
     * Form-encoded POST that checks a phone verification code. The result is a bare DataMsg rather
     * than a BaseObjectModel wrapper, but the converter still parses the body as BaseObjectModel
     * first and fails with the FAIL code if that parse throws.
     */
    @FormUrlEncoded
    @POST("api/phone-code-verify")
    Observable<DataMsg> checkCaptcha(@FieldMap Map<String, Object> maps);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL; loginByPassword works the same way.
     */
    @FormUrlEncoded
    @POST("/api/app-login-phone")
    Observable<BaseObjectModel<MysMineBean>> syncAllLogin(@FieldMap Map<String, Object> maps);

    /**
     * Requests an SMS code using the form fields the caller supplies. The reply is declared with
     * the same BaseObjectModel of MysMineBean type as the login calls.
     */
    @FormUrlEncoded
    @POST("api/send-code")
    Observable<BaseObjectModel<MysMineBean>> loginSmsSendMys(@FieldMap Map<String, Object> maps);

    /**
     * 获取微信token
     * @param appid
     * @param secret
     * @param code
     * @param grant_type
     */
    @GET("oauth2/access_token")
    Call<MysMineBean> mysloginByThirdPlatform(@Query("appid") String appid,
                                           @Query("secret") String secret,
                                           @Query("code") String code,
                                           @Query("grant_type") String grant_type);

    /**
     * 刷新或续期access_token使用
     * @param appid
     * @param grant_Type
     * @param refresh_token
     */
    @GET("oauth2/refresh_token")
    Call<WechatmsgBean> mysloginByThirdPlatformEnd(@Query("appid") String appid,
                                                @Query("grant_type") String grant_Type,
                                                @Query("refresh_token") String refresh_token
    );


    /**
     * Form-encoded POST that completes WeChat sign-in on the app backend. The result has the same
     * BaseObjectModel of MysMineBean shape as the password and captcha logins.
     */
    @FormUrlEncoded
    @POST("api/wx-login")
    Observable<BaseObjectModel<MysMineBean>> mysloginByWeChatEnd(@FieldMap Map<String, Object> maps);

    /**
     * 获取用户忘记密码信息
     */
    @GET("api/phone-password")
    Observable<DataMsg> mingYueShanForget(@QueryMap Map<String, Object> maps);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<DataMsg> mingYueShanregister(@FieldMap Map<String, Object> maps);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("api/member-logout")
    Observable<DataMsg> cancelValidate(@FieldMap Map<String, Object> maps);

    /**
     * Multipart POST carrying one part built by the caller, whose form-data name and media type
     * come from how that part was created. The result is parsed into UploadFileResultBean.
     */
    @Multipart
    @POST("api/upload-images")
    Observable<BaseObjectModel<UploadFileResultBean>> uploadimage(@Part MultipartBody.Part file);

    /**
     * Posts to the same upload endpoint but is typed as Completable, so the caller learns only
     * whether the upload completed or failed and gets no result value.
     */
    @Multipart
    @POST("api/upload-images")
    Completable uploadFile(@Part MultipartBody.Part file);

}
