/*
 * Base for paged list screens: it adds the first page index and page size from SDZConfig and
 * requires subclasses to implement refresh and load-more.
 */
package com.pelbelio.smart.dazhu.ui.base;

import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.config.SDZConfig;

public abstract class NewBaseListActivity<T extends ViewBinding> extends NewBaseActivity<T> {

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
