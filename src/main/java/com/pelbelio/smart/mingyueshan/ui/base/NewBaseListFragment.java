/*
 * Gives list fragments the same paging fields on top of NewBaseFragment's status views. The base
 * classes never change pageIndex, so the two abstract handlers must manage it.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import androidx.viewbinding.ViewBinding;

/**
 * 基类NewBaseListFragment，继承自基类NewBaseFragment，添加pageindex分页处理
 * <p>
 *     刷新重置PageIndex为1，否则进行累加(pageSize为每页默认加载的条数，子类可以重新赋值)，
 *     子类需实现onRefreshData和onLoadMoreData两个方法
 * </p>
 */
public abstract class NewBaseListFragment<T extends ViewBinding> extends NewBaseFragment<T> {

    protected int pageIndex = 1;
    protected int pageSize = 10;

    protected abstract void onRefreshData();
    protected abstract void onLoadMoreData();
}
