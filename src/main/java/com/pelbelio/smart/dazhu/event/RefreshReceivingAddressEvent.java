/*
 * An empty marker type; receivers recognise it by its class alone.
 */
package com.pelbelio.smart.dazhu.event;

/**刷新收货地址列表的事件
 */
public class RefreshReceivingAddressEvent {

    public RefreshReceivingAddressEvent() {

    }
}
