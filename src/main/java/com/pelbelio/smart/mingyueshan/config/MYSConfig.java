package com.pelbelio.smart.mingyueshan.config;

/**
 * 配置常量。WX_APP_ID_MYS 和 WX_APP_SECRET 由启动参数传入后改写。
 */
public class MYSConfig {
    /** 是否同意用户协议 */
    public static final String SP_IS_AGREEMENT = "SP_IS_AGREEMENT_MYS";
    /** 微信平台ID */
    public static String WX_APP_ID_MYS = "";
    /** 微信平台密钥 */
    public static String WX_APP_SECRET = "";
    /** 用户协议 */
    public static String URL_USER_AGREEMENT = "https://h5.portal.example/h5/#/pages/agreement/user";
    /** 隐私政策 */
    public static String URL_USER_PRIVATE_POLICY = "https://h5.portal.example/h5/#/pages/agreement/privacy";
}
