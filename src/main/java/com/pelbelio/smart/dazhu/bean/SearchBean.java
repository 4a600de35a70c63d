/*
 * Groups search results into five typed lists: notices, services, scenic spots, goods and
 * policies, with Lombok-generated accessors.
 */
package com.pelbelio.smart.dazhu.bean;

import com.pelbelio.smart.dazhu.bean.gov.GovListBean;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotListBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;

import java.util.List;

import lombok.Data;

@Data
public class SearchBean {

    /**
     * Each list stays null until it is set, because nothing here initialises it.
     */
    private List<NoticeBean> notices;
    private List<ServiceListBean> services;
    private List<ScenicSpotListBean> scenes;
    private List<GoodsListBean> goods;
    private List<GovListBean> policies;
}
