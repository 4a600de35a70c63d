/*
 * An empty marker type; receivers recognise it by its class alone.
 */
package com.pelbelio.smart.dazhu.event;

/**退出登录的事件
 */
public class LogoutEvent {

    public LogoutEvent() {

    }
}
