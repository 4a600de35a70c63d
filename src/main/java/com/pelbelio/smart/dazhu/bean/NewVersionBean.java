/*
 * Carries a client version record, and Lombok generates getters such as getIs_force.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class NewVersionBean {
    private int client;
    private int no;
    private String version;
    private String download_url;
    private String note;
    private int is_force;
}
