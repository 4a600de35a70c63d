/*
 * Event carrying a chosen date as text.
 */
package com.pelbelio.smart.dazhu.event;

/**
 * 政务公开选择日期的事件，日期格式 yyyy-MM-dd
 */
public class GovDateEvent {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
