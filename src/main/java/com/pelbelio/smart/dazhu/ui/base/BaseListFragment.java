/*
 * Adds paging state to BaseFragment. pageIndex and pageSize start at the SDZConfig first-page and
 * page-size values, and subclasses supply the refresh and load-more handlers.
 */
package com.pelbelio.smart.dazhu.ui.base;

import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.config.SDZConfig;

public abstract class BaseListFragment<T extends ViewBinding> extends BaseFragment<T> {

    protected int pageIndex = SDZConfig.LIST_FIRST_PAGE;
    protected int pageSize = SDZConfig.LIST_PAGE_SIZE;

    /**
     * 下拉刷新任务
     */
    protected abstract void onRefreshData();

    /**
     * 加载更多任务
     */
    protected abstract void onLoadMoreData();

}
