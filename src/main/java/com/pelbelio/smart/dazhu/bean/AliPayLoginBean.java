/*
 * Holds a single auth_str string; Lombok generates its getter and setter.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class AliPayLoginBean {
    private String auth_str;
}
