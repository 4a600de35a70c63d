/*
 * Holds one user's profile as mutable fields, with accessors, equals, hashCode and toString
 * generated by Lombok's @Data.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class MineBean {

    private int id;
    private String nickname;
    private String avatar;
    private int gender;
    private String region;
    private String mobile;
    /**
     * Underscored names give accessors such as getIs_real_name.
     */
    private int is_real_name;
    private int is_wechat;
    private int is_aliyun;
    private int status;
    private String created_at;
    private String updated_at;
    private String deleted_at;
}
