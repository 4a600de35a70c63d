package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import android.view.ViewGroup;

/**
 * Callbacks a banner adapter uses to create and bind holders. T is the item type and VH is the
 * holder type.
 */
public interface IBaseViewHolder<T, VH> {

    /**
     * new viewHolder
     */
    VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * 逻辑
     *
     * @param holder          创建的viewHolder
     * @param data            当前bean
     * @param position        当前下标
     * @param pageSize        页面大小
     * @param adapterPosition 适配器中的下标
     */
    void onBindView(VH holder, T data, int position, int pageSize, int adapterPosition);
}
