/*
 * Carries no fields; an instance conveys its meaning through its class alone.
 */
package com.pelbelio.smart.mingyueshan.event;

public class LoginEvent {//登录成功通知

}
