/*
 * Fragment version of the paged list base: it keeps the page index and size taken from SDZConfig
 * and declares the refresh and load-more hooks.
 */
package com.pelbelio.smart.dazhu.ui.base;

import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.config.SDZConfig;

public abstract class NewBaseListFragment<T extends ViewBinding> extends NewBaseFragment<T> {
    protected int pageIndex = SDZConfig.LIST_FIRST_PAGE;
    protected int pageSize = SDZConfig.LIST_PAGE_SIZE;

    /**
     * 刷新列表数据
     */
    protected abstract void onRefreshData();

    /**
     * 加载更多列表数据
     */
    protected abstract void onLoadMoreData();
}
