/*
 * Home row that pairs a list of scenic spot items with a current location as an AMap LatLng. It is
 * reported with the scenic spot type code.
 */
package com.pelbelio.smart.dazhu.bean.home;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 首页景区
 */
public class ScenicSpotHomeBean extends BaseHomeBean {

    /**
     * Null until setCurrentLocation is called, and both fields are set independently.
     */
    private LatLng currentLocation;
    private List<ScenicSpotListBean> scenicSpotListBeans;

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public List<ScenicSpotListBean> getScenicSpotListBeans() {
        return scenicSpotListBeans;
    }

    /**
     * Stored as given with no empty-list default, so passing null leaves the getter returning
     * null.
     */
    public void setScenicSpotListBeans(List<ScenicSpotListBean> scenicSpotListBeans) {
        this.scenicSpotListBeans = scenicSpotListBeans;
    }

    @Override
    public int getItemType() {
        return BaseHomeBean.ITEM_TYPE_SCENIC_SPOT;
    }
}
