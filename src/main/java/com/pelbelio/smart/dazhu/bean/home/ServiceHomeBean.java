/*
 * Home row wrapping a list of service items, reported with the service type code.
 */
package com.pelbelio.smart.dazhu.bean.home;

import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;

import java.util.List;

/**
 * 首页——便民服务
 */
public class ServiceHomeBean extends BaseHomeBean {
    private List<ServiceListBean> serviceListBeans;

    public List<ServiceListBean> getServiceListBeans() {
        return serviceListBeans;
    }

    /**
     * Stored as given with no empty-list default, so readers must handle a null list.
     */
    public void setServiceListBeans(List<ServiceListBean> serviceListBeans) {
        this.serviceListBeans = serviceListBeans;
    }

    @Override
    public int getItemType() {
        return BaseHomeBean.ITEM_TYPE_SERVICE;
    }
}
