package com.pelbelio.smart.dazhu.bean.service;

import java.util.List;

import lombok.Data;

/**
 * Unlike ServiceListBean, images is an untyped Object and is_favor is present; is_show and
 * is_commend are ints here, not booleans as in ServiceCategoryBean.
 */
@Data
public class ServiceDetailBean {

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
     * Timestamps are kept as raw strings and are not parsed in this bean.
     */
    private String created_at;
    private String updated_at;
    /**
     * 当前用户是否已经收藏
     */
    private boolean is_favor;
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
    private Object images;

    /**
     * Written by hand: Lombok would name these is_favor() and set_favor().
     */
    public boolean isIs_favor() {
        return is_favor;
    }

    public void setIs_favor(boolean is_favor) {
        this.is_favor = is_favor;
    }
}
