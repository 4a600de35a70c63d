/*
 * An empty marker type; receivers recognise it by its class alone.
 */
package com.pelbelio.smart.dazhu.event;

/**支付成功的事件
 */
public class PaySuccessEvent {

    public PaySuccessEvent() {

    }
}
