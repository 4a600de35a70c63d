/*
 * Holds one category choice plus an isSelected flag that CategoryBean lacks, which Lombok exposes
 * as isSelected and setSelected.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import lombok.Data;

/**
 * 商戸分类bean
 */
@Data
public class MallCategoryBean {
    private boolean isSelected;
    private int id;
    private String name;
    private String description;
    private int sort_num;
    private boolean is_valid;

    /**
     * Hand-written so the names stay isIs_valid and setIs_valid.
     */
    public boolean isIs_valid() {
        return is_valid;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }
}
