/*
 * Binds favorited goods into item_favor_goods_list rows, where each favor record may or may not
 * wrap a goods entry reached through getInteract(). When the entry is present, the row shows its
 * cover, name, shop name and shop logo, and a tap opens the goods detail screen. When the entry is
 * absent, every view and the click listener are cleared so a recycled row shows nothing from the
 * item it held before.
 */
package com.pelbelio.smart.dazhu.adapter.mine.favor;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.mine.FavorGoodsListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.databinding.ItemFavorGoodsListBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import java.util.List;

public class FavorGoodsListAdapter extends BaseQuickAdapter<FavorGoodsListBean, FavorGoodsListAdapter.CollectionGoodsListHolder> {

    public FavorGoodsListAdapter(List<FavorGoodsListBean> data) {
        super(R.layout.item_favor_goods_list, data);
    }

    @Override
    protected void convert(CollectionGoodsListHolder holder, final FavorGoodsListBean item) {
        GoodsListBean goodsListBean = item.getInteract();
        if (goodsListBean!=null){
            Glide.with(getContext()).load(goodsListBean.getCover()).into(holder.binding.ivCover);
            holder.binding.tvName.setText(goodsListBean.getName());
            holder.binding.tvShopName.setText(goodsListBean.getManager().getName());
            Glide.with(getContext()).load(goodsListBean.getManager().getLogo()).into(holder.binding.ivShopCover);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets both the id and a JSON copy made by Gson when the row
                    // is tapped, so the copy reflects the captured entry's state at tap time.
                    ActivityUtil.goToGoodsDetail(getContext(),goodsListBean.getId(),new Gson().toJson(goodsListBean));
                }
            });
        } else {
            // Glide's clear cancels any pending load into this view and drops its image, so an
            // earlier request for this recycled holder cannot still finish and show a stale cover.
            Glide.with(getContext()).clear(holder.binding.ivCover);
            holder.binding.tvName.setText("");
            holder.binding.tvShopName.setText("");
            Glide.with(getContext()).clear(holder.binding.ivShopCover);
            holder.itemView.setOnClickListener(null);
        }
    }

    public static class CollectionGoodsListHolder extends BaseViewHolder {

        ItemFavorGoodsListBinding binding;

        public CollectionGoodsListHolder(View view) {
            super(view);
            // The binding is built once per holder from the inflated view and reused by every
            // convert call on that holder.
            binding = ItemFavorGoodsListBinding.bind(view);
        }
    }
}
