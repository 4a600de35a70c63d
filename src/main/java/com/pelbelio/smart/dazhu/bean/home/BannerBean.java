/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for one banner record's
 * fields.
 */
package com.pelbelio.smart.dazhu.bean.home;

import lombok.Data;

@Data
public class BannerBean {

    private int id;
    private int client;
    private String name;
    private int position;
    private int sort_num;
    private String image;
    private String href;
    private int is_valid;
}
