/*
 * Holds one goods category record, with accessors, equality and toString generated by Lombok's
 * @Data.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import java.io.Serializable;

import lombok.Data;

@Data
public class CategoryBean implements Serializable {
    private int id;
    private String name;
    private String description;
    private int sort_num;
    private boolean is_valid;
    private String created_at;
    private String updated_at;
    private String deleted_at;

    /**
     * Written by hand so the names stay isIs_valid and setIs_valid, because Lombok skips any
     * accessor that already exists.
     */
    public boolean isIs_valid() {
        return is_valid;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }
}
