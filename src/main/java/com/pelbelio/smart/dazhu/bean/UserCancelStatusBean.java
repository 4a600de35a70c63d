/*
 * Holds one user's profile and cancellation state, with is_real_name, is_wechat and is_aliyun as
 * flags; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.pelbelio.smart.dazhu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserCancelStatusBean implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private int gender;
    private String region;
    private String mobile;
    private String password;
    private boolean is_real_name;
    private boolean is_wechat;
    private boolean is_aliyun;
    private String cancel_at;
    private String status_view;
    private int status;
}
