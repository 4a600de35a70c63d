/*
 * A signal object that carries only the mutable operationType flag.
 */
package com.pelbelio.smart.dazhu.event;

/** 刷新订单列表的事件
 *
 * */
public class RefreshOrderListEvent {

    public RefreshOrderListEvent() {}

    /**刷新的操作标识，默认为 1
     */
    public int operationType = 1;

}
