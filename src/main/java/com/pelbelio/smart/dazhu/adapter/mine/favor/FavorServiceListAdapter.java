/*
 * Binds favorited service records, each wrapping an optional service entry from getInteract(),
 * into item_favor_service_list rows. A present entry fills the cover, the name and a location
 * line. It also wires a call button to the entry's mobile number and makes the row open the
 * service detail screen by id. An absent entry clears the cover load, both texts and both click
 * listeners, so recycled rows carry nothing over.
 */
package com.pelbelio.smart.dazhu.adapter.mine.favor;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.mine.FavorServiceListBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.databinding.ItemFavorServiceListBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import java.util.List;

public class FavorServiceListAdapter extends BaseQuickAdapter<FavorServiceListBean, FavorServiceListAdapter.CollectionGoodsListHolder> {

    public FavorServiceListAdapter(List<FavorServiceListBean> data) {
        super(R.layout.item_favor_service_list, data);
    }

    @Override
    protected void convert(CollectionGoodsListHolder holder, final FavorServiceListBean item) {
        ServiceListBean serviceListBean = item.getInteract();
        if (serviceListBean!=null){
            Glide.with(getContext()).load(serviceListBean.getCover()).into(holder.binding.ivCover);
            holder.binding.tvName.setText(serviceListBean.getName());
            // The location is set first and replaced with location, dash, contact only when a
            // contact exists; for example, location A with contact B shows "A-B", and an empty
            // contact leaves just "A".
            holder.binding.tvLocationAndUser.setText(serviceListBean.getLocation());
            if (!TextUtils.isEmpty(serviceListBean.getContact())){
                holder.binding.tvLocationAndUser.setText(serviceListBean.getLocation()+"-"+(TextUtils.isEmpty(serviceListBean.getContact())?"":serviceListBean.getContact()));
            }
            // The call button dials the entry's mobile number and has its own listener, separate
            // from the row tap that opens the details.
            holder.binding.ivCall.setOnClickListener(view -> ActivityUtil.goToCall(getContext(),serviceListBean.getMobile()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.goToServiceDetail(getContext(),serviceListBean.getId());
                }
            });
        } else {
            Glide.with(getContext()).clear(holder.binding.ivCover);
            holder.binding.tvName.setText("");
            holder.binding.tvLocationAndUser.setText("");
            holder.binding.ivCall.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    public static class CollectionGoodsListHolder extends BaseViewHolder {

        ItemFavorServiceListBinding binding;

        public CollectionGoodsListHolder(View view) {
            super(view);
            // The binding is made once per holder and reused on every bind.
            binding = ItemFavorServiceListBinding.bind(view);
        }
    }
}
