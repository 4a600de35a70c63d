package com.pelbelio.smart.dazhu.ui.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseListActivity<T extends ViewBinding> extends BaseActivity<T> {

    /**
     * Page numbering starts at 1, default 10 per page.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    /**
     * 下拉刷新任务
     */
    protected abstract void onRefreshData();

    /**
     * 加载更多任务
     */
    protected abstract void onLoadMoreData();

}
