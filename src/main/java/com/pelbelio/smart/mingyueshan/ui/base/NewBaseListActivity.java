/*
 * Adds paging state to NewBaseActivity, with pageIndex starting at 1 and pageSize at 10. Nothing
 * here changes pageIndex, so the two abstract handlers own resetting and advancing it.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import androidx.viewbinding.ViewBinding;

/**
 * 基类ListActivity，添加pageindex分页处理
 * <p>
 *     刷新重置PageIndex为1，否则进行累加(pageSize为每页默认加载的条数，子类可以重新赋值)，
 *     子类需实现onRefreshData和onLoadMoreData两个方法
 * </p>
 */
public abstract class NewBaseListActivity<T extends ViewBinding> extends NewBaseActivity<T> {

    protected int pageIndex = 1;
    protected int pageSize = 10;

    /**
     * 刷新事件(实现类中发生刷新事件的时候，刷新页数重置为1开始请求)
     */
    protected abstract void onRefreshData();

    /**
     * 加载更多事件(实现类中发生加载更多事件的时候，每次加载更多索引加1)
     */
    protected abstract void onLoadMoreData();

}
