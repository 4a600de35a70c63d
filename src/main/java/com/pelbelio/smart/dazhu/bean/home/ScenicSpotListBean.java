package com.pelbelio.smart.dazhu.bean.home;

import lombok.Data;

/**
 * 景区列表项（user/scenes）
 */
@Data
public class ScenicSpotListBean {
    private int id;
    private String name;
    private String cover;
    /**
     * 景区等级（N A级），列表里显示为星数
     */
    private int level;
    private int views;
    private String mobile;
    private String location;
    private double latitude;
    private double longitude;
    private boolean is_open;

    /**
     * Written by hand: Lombok would name it is_open().
     */
    public boolean isIs_open() {
        return is_open;
    }
}
