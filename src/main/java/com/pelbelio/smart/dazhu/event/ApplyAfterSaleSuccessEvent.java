/*
 * Event carrying the id of an order whose after-sale request succeeded.
 */
package com.pelbelio.smart.dazhu.event;

/**
 * 申请售后成功的事件，带订单 id
 */
public class ApplyAfterSaleSuccessEvent {
    private int orderId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
