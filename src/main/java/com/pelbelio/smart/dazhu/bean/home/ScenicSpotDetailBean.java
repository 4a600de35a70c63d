/*
 * Scenic spot details: contact and opening info, coordinates, HTML intro and visitor notes,
 * images, and open and favourite flags. Of the two flags, only is_favor has a hand-written setter,
 * so the favourite state can be changed on the held object after a toggle.
 */
package com.pelbelio.smart.dazhu.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 景区详情（user/scenes/{id}），作为 Serializable 交给三个标签页。
 */
@Data
public class ScenicSpotDetailBean implements Serializable {
    private String name;
    private String cover;
    private int level;
    private String location;
    private String mobile;
    private String open_at;
    private double latitude;
    private double longitude;
    /**
     * 景区介绍（HTML）
     */
    private String intro;
    /**
     * 游玩须知（HTML）
     */
    private String note;
    private List<String> images;
    private boolean is_open;
    private boolean is_favor;

    /**
     * Written by hand: Lombok would name these is_open(), is_favor() and set_favor().
     */
    public boolean isIs_open() {
        return is_open;
    }

    public boolean isIs_favor() {
        return is_favor;
    }

    public void setIs_favor(boolean is_favor) {
        this.is_favor = is_favor;
    }
}
