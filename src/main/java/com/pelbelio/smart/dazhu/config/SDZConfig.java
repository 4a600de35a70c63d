/*
 * Gathers app-wide constants in one class that is only read through its static fields. They are
 * string keys for passing values between screens and for one stored yes/no flag, integer codes
 * that tell the two login modes apart, paging numbers for list queries, a platform app ID, and the
 * web addresses that service entries open.
 */
package com.pelbelio.smart.dazhu.config;

/**
 * The keys, login codes and paging numbers are static final, so the compiler copies their values
 * into each place that uses them. The app ID and the addresses are plain static fields, so any
 * code may reassign them. Pages count from LIST_FIRST_PAGE, 1, and hold 10 rows each, or 5 on the
 * home list.
 */
public class SDZConfig {
    /** 页面标题 */
    public static final String BUNDLE_PAGE_TITLE = "BUNDLE_PAGE_TITLE";
    /** H5链接 */
    public static final String BUNDLE_WEB_URL = "BUNDLE_WEB_URL";
    /** 账单查询类型 */
    public static final String BUNDLE_FEES_QUERY_TYPE = "BUNDLE_FEES_QUERY_TYPE";

    /** 是否同意用户协议 */
    public static final String SP_IS_AGREEMENT = "SP_IS_AGREEMENT";

    /** 验证码登录 */
    public static final int LOGIN_TYPE_VALIDATE_CODE = 1;

    /** 密码登录 */
    public static final int LOGIN_TYPE_PASSWORD = 2;

    /** 第一页数据索引 */
    public static final int LIST_FIRST_PAGE = 1;

    /** 分页查询每页条数 */
    public static final int LIST_PAGE_SIZE = 10;

    /** 首页分页查询每页条数 */
    public static final int LIST_HOME_PAGE_SIZE = 5;

    /** 微信平台ID */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    /* ********************************  H5链接相关  ******************************** */
    /** 用户协议 */
    public static String URL_USER_AGREEMENT = "http://www.city-portal.example/user_agreement.html";

    /** 隐私政策 */
    public static String URL_PRIVACY_POLICY = "http://www.city-portal.example/privacy_policy.html";

    /** 电子医保卡 */
    public static String URL_SOCIAL_SECURITY = "http://203.0.113.10:8888/ssologin/login";
    /** 公积金 */
    public static String URL_ACCUMULATION_FUND = "https://www.dzzfgjj.com/ispwap/";
    /** 物流查询 */
    public static String URL_EXPRESS = "https://m.kuaidi100.com/result.jsp?nu=";

    /** 电费缴纳 */
    public static String URL_ELECTRICITY_FEES = "http://wx3.solasmat.com/ntwx-wx-html/#/home?orgRelationId=YOUR_ORG_RELATION_ID&orgRelationId2=YOUR_ORG_WX_APP_ID";

    /** 中国移动充值 */
    public static String URL_CHINA_MOBILE = "http://touch.10086.cn/mall_280_280.html";
    /** 中国联通充值 */
    public static String URL_CHINA_UNICOM = "http://upay.10010.com/npfweb/npfcellweb/phone_recharge_fill.htm?ivk_sa=1024320u";
    /** 中国电信充值 */
    public static String URL_CHINA_TELECOM = "https://www.189.cn/fj_np/";
    /** 预约挂号 */
    public static String URL_REGISTRATION_SERVICE = "http://wx.scdz120.com/BsoftWeChatDZ/index/index1";

}
