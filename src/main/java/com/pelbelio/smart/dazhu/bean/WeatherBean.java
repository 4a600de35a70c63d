/*
 * Current weather reply: a status code plus a nested object with condition text and temperature.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

/**
 * 实时天气（user/weather）：code 为 "200" 时 now 有效。
 */
@Data
public class WeatherBean {
    private String code;
    private NowBean now;

    @Data
    public static class NowBean {
        /**
         * 天气状况文字，如“晴”
         */
        private String text;
        /**
         * 温度（摄氏度）
         */
        private String temp;
    }
}
