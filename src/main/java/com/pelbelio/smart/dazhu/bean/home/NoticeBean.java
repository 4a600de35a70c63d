/*
 * One notice or policy item, with id, title, body text, view count and creation time.
 */
package com.pelbelio.smart.dazhu.bean.home;

import java.io.Serializable;

import lombok.Data;

/**
 * 公告/公示：user/notices 与 user/policies 的列表项，整个传给公告详情页（Serializable）。
 */
@Data
public class NoticeBean implements Serializable {
    private int id;
    private String title;
    private String detail;
    private int views;
    private String created_at;
}
