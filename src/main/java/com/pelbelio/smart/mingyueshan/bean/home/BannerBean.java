/*
 * Holds one banner's ids, name, image, link values, sort order and validity flag; @Data generates
 * accessors and equality.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

import lombok.Data;

@Data
public class BannerBean {

    private int type;
    private int id;
    private int client;
    private String name;
    private int position;
    private int sort_num;
    private String image;
    private String href;
    private int is_valid;
    private String url;
    private String thumb;


}
