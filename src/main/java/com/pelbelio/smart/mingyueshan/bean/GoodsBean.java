/*
 * Serializable Lombok bean for one goods item, holding its title, price, area, picture and link,
 * all as strings.
 */
package com.pelbelio.smart.mingyueshan.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 吉祥物品
 */
@Data
public class GoodsBean implements Serializable {
    private String title;
    private String price;
    private String area;
    private String pic;
    private String url;
}
