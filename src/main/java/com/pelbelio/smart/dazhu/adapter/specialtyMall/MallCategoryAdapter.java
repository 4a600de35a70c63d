/*
 * Renders the category list, styling each row by its MallCategoryBean selected flag. A selected
 * row shows the vBlock marker, bold colored text and a tinted background; other rows hide the
 * marker and use normal text on white. Clicks go to the registered item listener with the item's
 * position, and the adapter never changes the selection itself.
 */
package com.pelbelio.smart.dazhu.adapter.specialtyMall;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.specialtyMall.MallCategoryBean;
import com.pelbelio.smart.dazhu.databinding.ItemSpecialtyMallTypeBinding;

import java.util.List;

public class MallCategoryAdapter extends BaseQuickAdapter<MallCategoryBean, MallCategoryAdapter.MallCategoryHolder> {
    public MallCategoryAdapter(List<MallCategoryBean> data) {
        super(R.layout.item_specialty_mall_type, data);
    }

    @Override
    protected void convert(MallCategoryHolder holder, MallCategoryBean item) {
        holder.binding.tvTypeName.setText(item.getName());
        if (item.isSelected()) { // 是否被选中
            holder.binding.vBlock.setVisibility(View.VISIBLE);
            holder.binding.tvTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.binding.tvTypeName.setTextColor(getContext().getResources().getColor(R.color.color_4271FF));
            holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_070055BD));
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the layout whether or not the
            // row is selected.
            holder.binding.vBlock.setVisibility(View.INVISIBLE);
            holder.binding.tvTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.binding.tvTypeName.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
        // Passes holder.itemView as the clicked view and resolves the position from the item at
        // click time.
        holder.itemView.setOnClickListener(view -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, holder.itemView, getItemPosition(item));
            }
        });
    }

    public static class MallCategoryHolder extends BaseViewHolder {
        ItemSpecialtyMallTypeBinding binding;

        public MallCategoryHolder(View itemView) {
            super(itemView);
            binding = ItemSpecialtyMallTypeBinding.bind(itemView);
        }
    }

}
