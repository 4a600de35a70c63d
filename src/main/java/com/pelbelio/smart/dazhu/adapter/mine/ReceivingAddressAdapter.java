/*
 * Binds saved delivery addresses into rows showing name, mobile, an optional tag, a default badge
 * and the full address. The edit and delete icons forward taps to the item-child click listener.
 * The whole row forwards taps to the item click listener. Each of these passes the position found
 * from the item at tap time.
 */
package com.pelbelio.smart.dazhu.adapter.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.mine.ReceivingAddressBean;
import com.pelbelio.smart.dazhu.databinding.ItemReceivingAddressBinding;

import java.util.List;

public class ReceivingAddressAdapter extends BaseQuickAdapter<ReceivingAddressBean, ReceivingAddressAdapter.ReceivingAddressHolder> {
    public ReceivingAddressAdapter(@Nullable List<ReceivingAddressBean> data) {
        super(R.layout.item_receiving_address, data);
    }

    @Override
    protected void convert(ReceivingAddressHolder holder, ReceivingAddressBean item) {
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvMobile.setText(item.getMobile());

        // The tag and the default badge are hidden before being conditionally shown, so a recycled
        // row never keeps a previous address's badges. A null or empty tag stays hidden.
        holder.binding.tvTag.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getTag())) {
            holder.binding.tvTag.setVisibility(View.VISIBLE);
            holder.binding.tvTag.setText(item.getTag());
        }

        holder.binding.tvDefault.setVisibility(View.GONE);
        // Only the value 1 counts as default; any other value leaves the badge hidden.
        if (item.getIs_default() == 1) {
            holder.binding.tvDefault.setVisibility(View.VISIBLE);
        }

        // Location and detail are joined with no separator, so the region string runs straight
        // into the street detail.
        holder.binding.tvAddress.setText(item.getLocation() + item.getDetail());

        holder.binding.ivEdit.setOnClickListener(view -> { //编辑
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(ReceivingAddressAdapter.this, view, getItemPosition(item));
            }
        });
        holder.binding.ivDelete.setOnClickListener(view -> { //删除
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(ReceivingAddressAdapter.this, view, getItemPosition(item));
            }
        });

        // The row click is wired here by hand and calls the item click listener only when one is
        // set.
        holder.itemView.setOnClickListener(view -> { //item点击
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(ReceivingAddressAdapter.this, view, getItemPosition(item));
            }
        });
    }

    static class ReceivingAddressHolder extends BaseViewHolder {
        ItemReceivingAddressBinding binding;

        public ReceivingAddressHolder(@NonNull View view) {
            super(view);
            binding = ItemReceivingAddressBinding.bind(view);
        }
    }
}
