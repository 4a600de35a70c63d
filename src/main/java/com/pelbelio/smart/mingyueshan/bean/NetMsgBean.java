/*
 * Lombok bean that pairs an untyped data payload with a message string.
 */
package com.pelbelio.smart.mingyueshan.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class NetMsgBean implements Serializable {
    private Object data;
    private String message;
}
