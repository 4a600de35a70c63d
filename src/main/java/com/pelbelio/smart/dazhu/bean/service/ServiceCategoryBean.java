package com.pelbelio.smart.dazhu.bean.service;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok builds the accessors from these field names, but for is_commend it would make
 * is_commend(), so isIs_commend() is written by hand; any added field must also be serializable.
 */
@Data
public class ServiceCategoryBean implements Serializable {
    /**
     * id
     */
    private int id;
    /**
     * 服务分类名称
     */
    private String name;
    /**
     * 分类图标
     */
    private String icon;
    /**
     * 服务描述
     */
    private String description;
    /**
     * 是否推荐
     */
    private boolean is_commend;
    /**
     * 是否有效
     */
    private boolean is_valid;
    /**
     * 排序号
     */
    private int sort_num;
    /**
     * 创建时间
     */
    private String created_at;
    /**
     * 更新时间
     */
    private String updated_at;

    public boolean isIs_commend() {
        return is_commend;
    }
}
