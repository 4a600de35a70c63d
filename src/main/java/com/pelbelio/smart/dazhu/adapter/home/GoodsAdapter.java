/*
 * Binds product cards that show a name, a sales count followed by 人付款, a price and a cover image.
 * The cover height is fixed by the caller once, at construction. Tapping a card opens the goods
 * detail screen with the item's id and the whole item serialized to JSON by Gson.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.databinding.ItemHomeGoodsBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsListBean,
        GoodsAdapter.GoodsHolder> {
    private int coverHeight = 0;

    public GoodsAdapter(List<GoodsListBean> data, int coverHeight) {
        super(R.layout.item_home_goods, data);
        this.coverHeight = coverHeight;
    }

    @Override
    protected void convert(GoodsHolder holder, GoodsListBean item) {
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvSaleNum.setText(item.getSale_num() + "人付款");
        holder.binding.tvPrice.setText(item.getPrice());

        // The cast assumes that the cover's parent is a LinearLayout. The height is written on
        // every bind, so all covers share the caller's height whatever the image size, and a
        // recycled view's params are reset the same way.
        LinearLayout.LayoutParams layoutParams =
                ((LinearLayout.LayoutParams) holder.binding.ivCover.getLayoutParams());
        layoutParams.height = coverHeight;
        holder.binding.ivCover.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(item.getCover()).into(holder.binding.ivCover);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is serialized when the click happens, so the detail screen gets the
                // exact item bound to this card.
                ActivityUtil.goToGoodsDetail(getContext(), item.getId(), new Gson().toJson(item));
            }
        });
    }

    static class GoodsHolder extends BaseViewHolder {
        ItemHomeGoodsBinding binding;

        public GoodsHolder(View view) {
            super(view);
            binding = ItemHomeGoodsBinding.bind(view);
        }
    }
}
