/*
 * Shows each SkuBean name as a chip whose stroke, text and fill colors follow the bean's selected
 * flag. The adapter only reads isSelected and never sets it. A click is forwarded to the
 * registered item listener, so the chip's look changes only after the flag is set elsewhere and
 * the row is bound again.
 */
package com.pelbelio.smart.dazhu.adapter.specialtyMall;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.specialtyMall.SkuBean;
import com.pelbelio.smart.dazhu.databinding.ItemGoodsSkuBinding;

import java.util.List;

public class GoodsSkuAdapter extends BaseQuickAdapter<SkuBean, GoodsSkuAdapter.GoodsSkuHolder> {
    public GoodsSkuAdapter(List<SkuBean> data) {
        super(R.layout.item_goods_sku, data);
    }

    @Override
    protected void convert(GoodsSkuHolder holder, SkuBean item) {
        holder.binding.tvSkuName.setText(item.getName());
        if (item.isSelected()) {
            holder.binding.tvSkuName.setStrokeColor(getContext().getResources().getColor(R.color.color_517BFF));
            holder.binding.tvSkuName.setTextColor(getContext().getResources().getColor(R.color.color_517BFF));
            holder.binding.tvSkuName.setSolid(getContext().getResources().getColor(R.color.color_EFF3FF));
        } else {
            holder.binding.tvSkuName.setStrokeColor(getContext().getResources().getColor(R.color.color_D6D6D6));
            holder.binding.tvSkuName.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.binding.tvSkuName.setSolid(getContext().getResources().getColor(R.color.white));
        }
        // The position is looked up from the item when the click happens, not fixed at bind time;
        // nothing happens if no item listener is registered.
        holder.itemView.setOnClickListener(view -> {
            if (getOnItemClickListener()!=null){
                getOnItemClickListener().onItemClick(this,view,getItemPosition(item));
            }
        });
    }
    static class GoodsSkuHolder extends BaseViewHolder {
        ItemGoodsSkuBinding binding;
        public GoodsSkuHolder(View itemView) {
            super(itemView);
            binding = ItemGoodsSkuBinding.bind(itemView);
        }
    }
}
