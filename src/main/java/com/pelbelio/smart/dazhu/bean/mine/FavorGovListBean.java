/*
 * Lombok @Data record of one favorites entry whose interact field holds the full government list
 * item.
 */
package com.pelbelio.smart.dazhu.bean.mine;

import com.pelbelio.smart.dazhu.bean.gov.GovListBean;

import lombok.Data;

@Data
public class FavorGovListBean {

    private int id;
    private int user_id;
    private String interact_type;
    private int interact_id;
    private int is_like;
    private int is_favor;
    private String created_at;
    private String updated_at;
    private GovListBean interact;
}
