/*
 * Holds one goods item as shown in a list, with the detail bean's fields except the favourite
 * flag. getCover picks the first image for display.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *
 * 商品列表
 */
@Data
public class GoodsListBean implements Serializable {
    private int id;
    private int manager_id;
    private String name;
    private int category_id;
    private int status;
    private String send_explanation;
    private String other_explanation;
    private String price;
    private int star;
    private int sale_num;
    private boolean is_recommend;
    private CategoryBean category;
    private ManagerBean manager;
    private List<String> images;
    private String long_images;
    private List<SkuBean> sku;

    /**
     * Same cover rule as the detail bean: the first image, or an empty string when images is null
     * or empty.
     */
    public String getCover(){
        if(getImages() != null && getImages().isEmpty() == false)
            return getImages().get(0);
        return "";
    }

    /**
     * Hand-written accessors keep the isIs_recommend and setIs_recommend names fixed.
     */
    public boolean isIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(boolean is_recommend) {
        this.is_recommend = is_recommend;
    }
}
