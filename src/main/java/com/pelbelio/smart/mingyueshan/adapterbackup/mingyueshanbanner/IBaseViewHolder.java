/*
 * Callbacks a banner adapter implements to create holders by view type and to bind items with
 * their positions.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner;

import android.view.ViewGroup;

public interface IBaseViewHolder<T,VH> {
    void onBindView(VH holder,T data,int position,int pageSize,int realPos);
    VH onCreateHolder(ViewGroup parent, int viewType);

}
