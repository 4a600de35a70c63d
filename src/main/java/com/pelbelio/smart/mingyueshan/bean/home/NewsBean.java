/*
 * Holds one news article's ids, cover, link, title, read count, address and time; @Data generates
 * accessors.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewsBean implements Serializable {

    private int article_id;
    private int acid;
    private String cover;
    private String article_url;
    private String article_title;
    private int article_read;
    private String address;
    private String time;

}
