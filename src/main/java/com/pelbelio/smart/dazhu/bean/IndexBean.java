/*
 * Holds message_count in a public field that is also reachable through the hand-written getter and
 * setter.
 */
package com.pelbelio.smart.dazhu.bean;

public class IndexBean {
    public int message_count;

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }
}
