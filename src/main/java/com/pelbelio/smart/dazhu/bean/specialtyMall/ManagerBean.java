/*
 * Serializable manager record whose accessors, equals, hashCode and toString come from Lombok
 * @Data.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import java.io.Serializable;

import lombok.Data;

@Data
public class ManagerBean implements Serializable {

    private int id;
    private String name;
    private String logo;
    private String mobile;
    private int star;
}
