package com.pelbelio.smart.dazhu.ui.base;

import androidx.viewbinding.ViewBinding;

public abstract class NewBaseListFragment<T extends ViewBinding> extends NewBaseFragment<T> {
    /**
     * Paging starts at page 1, with 10 items per page by default.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    /**
     * 刷新列表数据
     */
    protected abstract void onRefreshData();

    /**
     * 加载更多列表数据
     */
    protected abstract void onLoadMoreData();
}
