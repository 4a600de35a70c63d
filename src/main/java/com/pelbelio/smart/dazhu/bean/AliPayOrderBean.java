/*
 * Holds a single alipay_str string; Lombok generates its getter and setter.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class AliPayOrderBean {
    private String alipay_str;
}
