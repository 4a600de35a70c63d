/*
 * Singleton that forwards each posted object to the default EventBus, so any subscriber registered
 * there receives it.
 */
package com.pelbelio.smart.mingyueshan.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线：post 的事件交给 EventBus，由 @Subscribe 的页面接收
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
