/*
 * Immutable event that carries the index of the home tab to switch to.
 */
package com.pelbelio.smart.mingyueshan.config.event;

/**
 * 切换首页标签的事件
 */
public class ChangeTabEvent {
    private final int index;

    public ChangeTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
