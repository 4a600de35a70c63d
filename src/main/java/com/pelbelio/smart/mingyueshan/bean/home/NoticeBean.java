/*
 * Lombok bean for a notice, holding its title, content and creation time as strings.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

import java.io.Serializable;

import lombok.Data;

/**
 * 公告
 */
@Data
public class NoticeBean implements Serializable {
    private String title;
    private String content;
    private String create_time;
}
