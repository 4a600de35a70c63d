/*
 * Binds each ServiceListBean into an item_home_service row for a RecyclerView through the
 * BaseQuickAdapter library. ServiceHolder looks up the row's views once when the holder is
 * created. convert then writes the bean's values into those views on every bind, rebuilds the tag
 * chips, attaches the call and detail clicks, and hides the divider under the last row.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.databinding.ItemHomeServiceBinding;
import com.pelbelio.smart.dazhu.databinding.ItemServiceTagBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import java.util.List;

/**
 * 首页专为您定制列表
 *
 */

public class HomeServiceAdapter extends BaseQuickAdapter<ServiceListBean, HomeServiceAdapter.ServiceHolder> {


    public HomeServiceAdapter(@Nullable List<ServiceListBean> data) {
        super(R.layout.item_home_service, data);
    }

    @Override
    protected void convert(ServiceHolder holder, ServiceListBean item) {
        holder.binding.tvName.setText(item.getName());
        Glide.with(getContext()).load(item.getCover()).into(holder.binding.ivCover);
        holder.binding.tvLocation.setText(item.getLocation());
        // The count is joined into text, so a count of 12 shows as "12次咨询".
        holder.binding.tvViews.setText(item.getViews() + "次咨询");
        // Holders are reused across rows, so the tag container is emptied first; without this each
        // rebind would append its tags after the previous row's.
        holder.binding.flexServiceTag.removeAllViews();
        if (item.getTags() != null) {
            for (String tag : item.getTags()) {
                // Each tag gets a freshly inflated item_service_tag view with no parent, which is
                // then added to the flex container.
                ItemServiceTagBinding tagBinding = ItemServiceTagBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.item_service_tag, null));
                tagBinding.tvTagName.setText(tag);
                holder.binding.flexServiceTag.addView(tagBinding.getRoot());
            }
        }

        holder.binding.ivCall.setOnClickListener(view -> ActivityUtil.goToCall(getContext(), item.getMobile()));
        holder.itemView.setOnClickListener(view -> ActivityUtil.goToServiceDetail(getContext(), item.getId()));

        //设置底部线
        int itemPosition = getItemPosition(item);
        // Reset to visible first because a reused holder may still carry INVISIBLE from a row that
        // was last. With 5 items only position 4 hides the line, and INVISIBLE keeps its space.
        holder.binding.vBottomLine.setVisibility(View.VISIBLE);
        if (itemPosition == getData().size() - 1) {
            holder.binding.vBottomLine.setVisibility(View.INVISIBLE);
        }
    }

    public static class ServiceHolder extends BaseViewHolder {

        ItemHomeServiceBinding binding;

        public ServiceHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHomeServiceBinding.bind(itemView);
        }
    }
}
