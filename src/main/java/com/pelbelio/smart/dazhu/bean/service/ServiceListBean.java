/*
 * Holds one merchant row of a service list as plain data with no logic of its own; unlike the
 * detail bean, it has no favourite flag and types images as a list of strings.
 */
package com.pelbelio.smart.dazhu.bean.service;

import java.util.List;

import lombok.Data;

/**
 * Lombok builds accessors from the underscored names, such as getService_category_id() and
 * getIs_show().
 */
@Data
public class ServiceListBean {
    /**
     * id
     */
    private int id;

    /**
     * 商家分类id
     */
    private int service_category_id;

    /**
     * 是否显示
     */
    private int is_show;
    /**
     * 是否推荐
     */
    private int is_commend;
    /**
     * name
     */
    private String name;
    /**
     * 商家地址
     */
    private String location;

    /**
     * 联系人
     */
    private String contact;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 封面（logo）
     */
    private String cover;
    /**
     * 主要产品描述
     */
    private String description;
    /**
     * 其他描述
     */
    private String other_description;
    /**
     * 经度（地图导航用）
     */
    private double longitude;
    /**
     * 纬度（地图导航用）
     */
    private double latitude;
    /**
     * 浏览量
     */
    private int views;
    /**
     * Timestamps stay as unparsed strings, so any date handling happens where they are read.
     */
    private String created_at;
    private String updated_at;
    /**
     * 商家分类
     */
    private ServiceCategoryBean service_category;
    /**
     * 商家标签
     */
    private List<String> tags;
    /**
     * 商家图片组
     */
    private List<String> images;

}
