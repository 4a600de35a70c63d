/*
 * Holds is_favor as an int rather than a boolean; Lombok generates its accessors.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class FavorResultBean {
    private int is_favor;
}
