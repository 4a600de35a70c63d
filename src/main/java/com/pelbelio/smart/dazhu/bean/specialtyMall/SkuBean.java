/*
 * Serializable SKU record with price, stock, freight and a selection flag, accessors via Lombok.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkuBean implements Serializable {

    private String name;
    private double price;
    private int stock;
    private double freight;

    private boolean isSelected;
}
