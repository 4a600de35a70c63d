/*
 * Empty type with no payload; only its class carries information.
 */
package com.pelbelio.smart.mingyueshan.event;

public class PaySuccessEvent {//支付成功通知
}
