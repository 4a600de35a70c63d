package com.pelbelio.smart.dazhu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 微信支付参数（PUT user/orders/{no}/pay，pay_type 1），逐项填入 PayReq。
 */
@Data
public class WxPayOrderBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * JSON key "package" is a Java keyword.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;
}
