/*
 * An empty marker type; receivers recognise it by its class alone.
 */
package com.pelbelio.smart.dazhu.event;

/**登录成功的事件
 */
public class LoginEvent {

    public LoginEvent() {

    }
}
