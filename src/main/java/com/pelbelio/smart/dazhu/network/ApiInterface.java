/*
 * Declares the app's REST endpoints as a Retrofit service; Retrofit builds the implementation.
 * Each path is relative with no leading slash, so it resolves under the base URL's path. Each call
 * returns an RxJava 1 Observable, and no request is sent until something subscribes. Responses are
 * parsed into BaseModel, or into BaseObjectModel wrapping the typed payload. Form methods pair
 * @FormUrlEncoded with @FieldMap. Reads pass filters through @QueryMap. Feedback, comments and
 * refunds take a prebuilt RequestBody, and uploadFile sends one multipart part.
 */
package com.pelbelio.smart.dazhu.network;

import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.AfterSaleOrderListBean;
import com.pelbelio.smart.dazhu.bean.AliPayLoginBean;
import com.pelbelio.smart.dazhu.bean.FavorResultBean;
import com.pelbelio.smart.dazhu.bean.IndexBean;
import com.pelbelio.smart.dazhu.bean.MineBean;
import com.pelbelio.smart.dazhu.bean.NewVersionBean;
import com.pelbelio.smart.dazhu.bean.SearchBean;
import com.pelbelio.smart.dazhu.bean.TokenBean;
import com.pelbelio.smart.dazhu.bean.UploadFileResultBean;
import com.pelbelio.smart.dazhu.bean.UserCancelCheckBean;
import com.pelbelio.smart.dazhu.bean.UserCancelStatusBean;
import com.pelbelio.smart.dazhu.bean.WeatherBean;
import com.pelbelio.smart.dazhu.bean.gov.GovListBean;
import com.pelbelio.smart.dazhu.bean.home.BannerBean;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotDetailBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotListBean;
import com.pelbelio.smart.dazhu.bean.mine.FavorGoodsListBean;
import com.pelbelio.smart.dazhu.bean.mine.FavorGovListBean;
import com.pelbelio.smart.dazhu.bean.mine.FavorServiceListBean;
import com.pelbelio.smart.dazhu.bean.mine.FeedbackListBean;
import com.pelbelio.smart.dazhu.bean.mine.MessageBean;
import com.pelbelio.smart.dazhu.bean.mine.ReceivingAddressBean;
import com.pelbelio.smart.dazhu.bean.mine.UserRealNameBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceCategoryBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceDetailBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.CreateOrderBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.EvaluationListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsDetailBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.MallCategoryBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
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

import rx.Observable;

public interface ApiInterface {

    /**
     * 登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseObjectModel<TokenBean>> loginByPassword(@FieldMap Map<String, Object> map);

    /**
     * APP_000_获取短信验证码（忘记密码）
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/forget_sms_send")
    Observable<BaseModel> forgetSmsSend(@FieldMap Map<String, Object> map);

    /**
     * APP_000_修改密码
     *
     * @return
     */
    @FormUrlEncoded
    @PUT("user/password")
    Observable<BaseModel> modifyPassword(@FieldMap Map<String, Object> map);

    /**
     * APP_000_注册发送验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/register_sms_send")
    Observable<BaseModel> registerSmsSend(@FieldMap Map<String, Object> map);

    /**
     * APP_000_注册验证验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/register_sms_valid")
    Observable<BaseModel> registerSmsValid(@FieldMap Map<String, Object> map);

    /**
     * APP_000_注册
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseModel> register(@FieldMap Map<String, Object> map);

    /**
     * APP_000_获取首页数据
     *
     * @return
     */
    @GET("user/index")
    Observable<BaseObjectModel<IndexBean>> indexData();

    /**
     * APP_000_登出
     * @return
     */
    @DELETE("auth/token/logout")
    Observable<BaseObjectModel<Object>> logout();

    /**
     * APP_000_获取最新的版本
     *
     * @return
     */
    @GET("user/app_versions/{client}/{no}")
    Observable<BaseObjectModel<NewVersionBean>> checkNewVersion(@Path("client") int app_terminal_id
            , @Path("no") int app_version_code);

    /**
     * APP_000_获取广告
     *
     * @return
     */
    @GET("user/banners")
    Observable<BaseObjectModel<List<BannerBean>>> getBanners(@QueryMap Map<String, Object> map);

    /**
     * APP_000_获取天气
     *
     * @return
     */
    @GET("user/weather")
    Observable<BaseObjectModel<WeatherBean>> getWeather(
            @QueryMap Map<String, Object> map);

    /**
     * APP_000_获取首页公告、滚动公告
     *
     * @return
     */
    @GET("user/notices")
    Observable<BaseObjectModel<List<NoticeBean>>> getNoticesTop(@QueryMap Map<String, Object> map);

    /**
     * APP_000_获取商城分类
     *
     * @return
     */
    @GET("user/categories")
    Observable<BaseObjectModel<List<MallCategoryBean>>> getMallCategory();

    /**
     * APP_000_获取个人中心数据
     *
     * @return
     */
    @GET("user/me")
    Observable<BaseObjectModel<MineBean>> getMineData();

    /**
     * APP_000_修改个人信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("user/me")
    Observable<BaseModel> modifyMineData(@FieldMap Map<String, Object> map);


    /**
     * APP_000_登录发送验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/login_sms_send")
    Observable<BaseObjectModel<TokenBean>> loginSmsSend(@FieldMap Map<String, Object> map);

    /**
     * APP_000_验证码登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/login_sms")
    Observable<BaseObjectModel<TokenBean>> loginByCaptcha(@FieldMap Map<String, Object> map);

    /**
     * APP_000_提交订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/orders")
    Observable<BaseObjectModel<CreateOrderBean>> createOrder(@FieldMap Map<String, Object> map);

    /**
     * APP_000_付款提交订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("user/orders/{id}/pay")
    Observable<BaseObjectModel<Object>> payOrder(@Path("id") String id, @FieldMap Map<String, Object> map);

    /**
     * APP_000_获取订单列表
     *
     * @param map
     * @return
     */
    @GET("user/orders")
    Observable<BaseObjectModel<List<OrderListBean>>> getOrderList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_删除订单
     *
     * @param orderId
     * @return
     */
    @DELETE("user/orders/{id}")
    Observable<BaseModel> deleteOrder(@Path("id") int orderId);

    /**
     * APP_000_取消订单
     *
     * @param orderId
     * @return
     */
    @PUT("user/orders/{id}/cancel")
    Observable<BaseModel> cancelOrder(@Path("id") int orderId);

    /**
     * APP_000_确认收货
     *
     * @param orderId
     * @return
     */
    @PUT("user/orders/{id}/receive")
    Observable<BaseModel> confirmReceiveOrder(@Path("id") int orderId);

    /**
     * APP_000_获取商品详情
     *
     * @param id
     * @return
     */
    @GET("user/goods/{id}")
    Observable<BaseObjectModel<GoodsDetailBean>> getGoodsDetail(@Path("id") int id);

    /**
     * APP_000_搜索-综合搜索、商品搜索、景点搜索、服务搜索
     *
     * @param map
     * @return
     */
    @GET("user/search")
    Observable<BaseObjectModel<SearchBean>> search(@QueryMap Map<String, Object> map);

    /**
     * APP_000_提交意见反馈
     *
     * @param body
     * @return
     */
    @POST("user/feedbacks")
    Observable<BaseModel> addFeedback(@Body RequestBody body);

    /**
     * APP_000_意见反馈列表
     *
     * @param map
     * @return
     */
    @GET("user/feedbacks")
    Observable<BaseObjectModel<List<FeedbackListBean>>> getFeedbackList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_提交订单评价
     *
     * @param body
     * @return
     */
    @POST("user/order/comments")
    Observable<BaseModel> addOrderComment(@Body RequestBody body);

    /**
     * APP_000_评价列表
     *
     * @param map
     * @return
     */
    @GET("user/order/comments")
    Observable<BaseObjectModel<List<EvaluationListBean>>> getEvaluationList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_删除评价
     *
     * @param id
     * @return
     */
    @DELETE("user/order/comments/{id}")
    Observable<BaseModel> deleteEvaluation(@Path("id") int id);

    /**
     * APP_000_申请售后
     *
     * @param body
     * @return
     */
    @POST("user/order/refunds")
    Observable<BaseModel> addOrderRefunds(@Body RequestBody body);

    /**
     * APP_000_售后订单列表
     *
     * @param map
     * @return
     */
    @GET("user/order/refunds")
    Observable<BaseObjectModel<List<AfterSaleOrderListBean>>> getOrderRefundsList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_售后确认收货
     *
     * @param id
     * @return
     */
    @PUT("user/order/refunds/{id}/confirm")
    Observable<BaseModel> afterSaleConfirmReceiveOrder(@Path("id") int id);

    /**
     * APP_000_撤销售后申请
     *
     * @param id
     * @return
     */
    @DELETE("user/order/refunds/{id}")
    Observable<BaseModel> cancelApply(@Path("id") int id);

    /**
     * APP_000_售后填写快递单号
     *
     * @param id
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("user/order/refunds/{id}/send")
    Observable<BaseModel> inputExpressNo(@Path("id") int id, @FieldMap Map<String, Object> map);

    /**
     * APP_000_绑定第三方账号
     *
     * @param provider
     * @param code
     * @return
     */
    @GET("user/socialite/{provider}/bind")
    Observable<BaseModel> bindThirdPlatform(@Path("provider") String provider, @Query("code") String code);

    /**
     * APP_000_解绑第三方账号
     *
     * @param provider
     * @return
     */
    @GET("user/socialite/{provider}/unbind")
    Observable<BaseModel> unBindThirdPlatform(@Path("provider") String provider);

    /**
     * APP_000_第三方账号登录
     *
     * @param provider
     * @param code
     * @return
     */
    @GET("user/socialite/{provider}/callback")
    Observable<BaseObjectModel<TokenBean>> loginByThirdPlatform(@Path("provider") String provider, @Query("code") String code);

    /**
     * APP_000_获取支付宝登录授权信息
     *
     * @return
     */
    @GET("user/socialite/alipay")
    Observable<BaseObjectModel<AliPayLoginBean>> getAlipayLoginAuth();

    /**
     * APP_000_手机号登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/login_by_mobile")
    Observable<BaseObjectModel<TokenBean>> loginByMys(@FieldMap Map<String, Object> map);

    /**
     * APP_000_更换手机号-新手机号绑定
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/change_mobile/new_bind")
    Observable<BaseModel> changeMobileNewBind(@FieldMap Map<String, Object> map);

    /**
     * APP_000_更换手机号-新手机号发送验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/change_mobile/new_send")
    Observable<BaseModel> changeMobileNewSend(@FieldMap Map<String, Object> map);

    /**
     * APP_000_更换手机号-原手机号发送验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/change_mobile/old_send")
    Observable<BaseModel> changeMobileOldSend(@FieldMap Map<String, Object> map);

    /**
     * APP_000_更换手机号-原手机号验证
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/change_mobile/old_valid")
    Observable<BaseModel> changeMobileOldValid(@FieldMap Map<String, Object> map);

    /**
     * APP_000_忘记密码发送验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/forget_sms_send")
    Observable<BaseModel> forgetPassword(@FieldMap Map<String, Object> map);

    /**
     * APP_000_忘记密码验证验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/forget_sms_valid")
    Observable<BaseModel> forgetSmsValid(@FieldMap Map<String, Object> map);

    /**
     * APP_000_新增收货地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/address")
    Observable<BaseObjectModel<Object>> createReceivingAddress(@FieldMap Map<String, Object> map);

    /**
     * APP_000_收货地址列表
     *
     * @param map
     * @return
     */
    @GET("user/address")
    Observable<BaseObjectModel<List<ReceivingAddressBean>>> getReceivingAddressList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_修改收货地址
     *
     * @param id
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("user/address/{id}")
    Observable<BaseModel> modifyReceivingAddress(@Path("id") int id, @FieldMap Map<String, Object> map);

    /**
     * APP_000_删除收货地址
     *
     * @param id
     * @return
     */
    @DELETE("user/address/{id}")
    Observable<BaseObjectModel<Object>> deleteReceivingAddress(@Path("id") int id);

    /**
     * APP_000_收藏
     *
     * @param type
     * @param id
     * @return
     */
    @PUT("user/user_interacts/{type}/{id}/favor")
    Observable<BaseObjectModel<FavorResultBean>> favor(@Path("type") String type, @Path("id") int id);

    /**
     * APP_000_收藏的商品列表
     *
     * @param map
     * @return
     */
    @GET("user/user_interacts/favor")
    Observable<BaseObjectModel<List<FavorGoodsListBean>>> getFavorGoodsList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_收藏的政策列表
     *
     * @param map
     * @return
     */
    @GET("user/user_interacts/favor")
    Observable<BaseObjectModel<List<FavorGovListBean>>> getFavorGovList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_收藏的服务列表
     *
     * @param map
     * @return
     */
    @GET("user/user_interacts/favor")
    Observable<BaseObjectModel<List<FavorServiceListBean>>> getFavorServiceList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_商品列表
     *
     * @param map
     * @return
     */
    @GET("user/goods")
    Observable<BaseObjectModel<List<GoodsListBean>>> getGoodsList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_政策详情
     *
     * @param id
     * @return
     */
    @GET("user/policies/{id}")
    Observable<BaseObjectModel<GovListBean>> getGovDetail(@Path("id") int id);

    /**
     * APP_000_政策列表
     *
     * @param map
     * @return
     */
    @GET("user/policies")
    Observable<BaseObjectModel<List<GovListBean>>> getGovList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_获取公告（政策接口）
     *
     * @param map
     * @return
     */
    @GET("user/policies")
    Observable<BaseObjectModel<List<NoticeBean>>> getNotices(@QueryMap Map<String, Object> map);

    /**
     * APP_000_消息列表
     *
     * @param map
     * @return
     */
    @GET("user/messages")
    Observable<BaseObjectModel<List<MessageBean>>> getMessages(@QueryMap Map<String, Object> map);

    /**
     * APP_000_消息详情
     *
     * @param id
     * @return
     */
    @GET("user/messages/{id}")
    Observable<BaseObjectModel<MessageBean>> getMessageDetail(@Path("id") int id);

    /**
     * APP_000_设置消息已读
     *
     * @param id
     * @return
     */
    @PUT("user/messages/{id}")
    Observable<BaseModel> setMessageRead(@Path("id") int id);

    /**
     * APP_000_删除消息
     *
     * @param ids
     * @return
     */
    @DELETE("user/messages")
    Observable<BaseModel> deleteMessages(@Query("ids") String ids);

    /**
     * APP_000_景点详情
     *
     * @param id
     * @return
     */
    @GET("user/scenes/{id}")
    Observable<BaseObjectModel<ScenicSpotDetailBean>> getScenicSpotDetail(@Path("id") int id);

    /**
     * APP_000_景点列表
     *
     * @param map
     * @return
     */
    @GET("user/scenes")
    Observable<BaseObjectModel<List<ScenicSpotListBean>>> getScenicSpotList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_获取服务分类
     *
     * @param map
     * @return
     */
    @GET("user/service_categories")
    Observable<BaseObjectModel<List<ServiceCategoryBean>>> getServiceCategory(@QueryMap Map<String, Object> map);

    /**
     * APP_000_服务详情
     *
     * @param id
     * @return
     */
    @GET("user/services/{id}")
    Observable<BaseObjectModel<ServiceDetailBean>> getServiceDetail(@Path("id") int id);

    /**
     * APP_000_服务列表
     *
     * @param map
     * @return
     */
    @GET("user/services")
    Observable<BaseObjectModel<List<ServiceListBean>>> getServiceList(@QueryMap Map<String, Object> map);

    /**
     * APP_000_获取实名认证信息
     *
     * @param id
     * @return
     */
    @GET("user/user_real_name/{id}")
    Observable<BaseObjectModel<UserRealNameBean>> getUserRealName(@Path("id") int id);

    /**
     * APP_000_修改实名认证
     *
     * @param id
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("user/user_real_name/{id}")
    Observable<BaseObjectModel<Object>> userRealName(@Path("id") int id, @FieldMap Map<String, Object> map);

    /**
     * APP_000_提交实名认证
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/user_real_name")
    Observable<BaseObjectModel<Object>> userRealName(@FieldMap Map<String, Object> map);

    /**
     * APP_000_上传文件
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("user/file")
    Observable<BaseObjectModel<UploadFileResultBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * APP_000_注销账号检查
     *
     * @return
     */
    @GET("user/cancel")
    Observable<BaseObjectModel<UserCancelCheckBean>> userCancelCheck();

    /**
     * APP_000_确认注销账号
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("user/cancel")
    Observable<BaseModel> userCancelConfirm(@FieldMap Map<String, Object> map);

    /**
     * APP_000_撤回注销申请
     *
     * @return
     */
    @PUT("user/cancel_recall")
    Observable<BaseModel> userCancelRecall();

    /**
     * APP_000_注销账号发送验证码
     *
     * @return
     */
    @GET("user/cancel_send")
    Observable<BaseModel> userCancelSendSms();

    /**
     * APP_000_注销状态
     *
     * @return
     */
    @GET("user/cancel_check")
    Observable<BaseObjectModel<UserCancelStatusBean>> userCancelStatus();
}
