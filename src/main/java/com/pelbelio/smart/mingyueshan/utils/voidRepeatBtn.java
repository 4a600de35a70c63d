/*
 * Click throttle that shares one timestamp across every caller.
 */
package com.pelbelio.smart.mingyueshan.utils;

/**
 * 防重复点击
 */
public class voidRepeatBtn {
    private static long lastClickTime;

    /** 距上次可点击的点击超过 millis 毫秒时返回 true */
    public static synchronized boolean isClickable(int millis) {
        long now = System.currentTimeMillis();
        // Example: with millis 500, a click 300 ms after the last accepted one returns false and
        // leaves the stored time unchanged.
        if (now - lastClickTime < millis) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
