/*
 * Event asking the home screen to switch to a tab index.
 */
package com.pelbelio.smart.dazhu.event;

/**
 * 切换首页底部标签的事件，带目标标签的序号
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
