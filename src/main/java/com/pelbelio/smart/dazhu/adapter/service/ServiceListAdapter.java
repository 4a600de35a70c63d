/*
 * Binds service entries into item_service_list rows, showing a name, a cover, a location line, a
 * view count and two tap targets. The call icon dials the entry's mobile number, and the rest of
 * the row opens the service detail screen by id.
 */
package com.pelbelio.smart.dazhu.adapter.service;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.databinding.ItemServiceListBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceListBean, ServiceListAdapter.ServiceListHolder> {

    public ServiceListAdapter(List<ServiceListBean> data) {
        super(R.layout.item_service_list, data);
    }

    @Override
    protected void convert(ServiceListHolder baseViewHolder, ServiceListBean item) {
        getItemPosition(item);
        baseViewHolder.binding.tvName.setText(item.getName());
        Glide.with(getContext()).load(item.getCover()).into(baseViewHolder.binding.ivCover);
        baseViewHolder.binding.tvLocationAndUser.setText(item.getLocation());
        // The contact is appended only when present; for example, location A with contact B shows
        // "A-B", and no contact shows "A".
        if (!TextUtils.isEmpty(item.getContact())) {
            baseViewHolder.binding.tvLocationAndUser.setText(item.getLocation() + "-" + (TextUtils.isEmpty(item.getContact()) ? "" : item.getContact()));
        }
        // The view count is joined with a fixed text suffix, so a count of 12 shows as 12 followed
        // by that text.
        baseViewHolder.binding.tvViews.setText(item.getViews() + "次咨询");
        baseViewHolder.binding.ivCall.setOnClickListener(view -> ActivityUtil.goToCall(getContext(), item.getMobile()));
        // Both listeners are set again on every bind, so a recycled row always acts on the item it
        // currently shows.
        baseViewHolder.itemView.setOnClickListener(view -> ActivityUtil.goToServiceDetail(getContext(), item.getId()));
    }

    public static class ServiceListHolder extends BaseViewHolder {

        ItemServiceListBinding binding;

        public ServiceListHolder(View view) {
            super(view);
            binding = ItemServiceListBinding.bind(view);
        }
    }
}
