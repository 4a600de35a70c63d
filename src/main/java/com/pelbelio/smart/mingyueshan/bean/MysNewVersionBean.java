package com.pelbelio.smart.mingyueshan.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok does not generate setIs_force, because one is declared below.
 */
@Data
public class MysNewVersionBean implements Serializable {
    private String version;//版本号
    private String download;//新版本下载路径
    private String aar_download;//历史版本存放路径
    private int is_force;//是否强制更新
    private String remarks;//版本说明

    // Intentionally ignores the value; is_force is only filled directly on the field.
    public void setIs_force(int is_force) {

    }
}
