/*
 * Renders goods cards. Each bean's title, price and area go into text views, and Glide loads its
 * picture into a cover whose height the caller fixes. Tapping a card opens the bean's URL through
 * ActivityUtil with a fixed page title. The height is stored once by the constructor and applied
 * on every bind, so all covers share it.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.home;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.bean.GoodsBean;
import com.pelbelio.smart.mingyueshan.databinding.GoodsBinding;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, GoodsAdapter.GoodsHolder> {
    /**
     * Pixel height given to every cover. The constructor always overwrites the 0 default, so a
     * caller passing 0 gets zero-height covers.
     */
    private int coverHeight = 0;

    public GoodsAdapter(List<GoodsBean> data, int coverHeight) {
        super(R.layout.goods, data);
        this.coverHeight = coverHeight;
    }

    @Override
    protected void convert(GoodsHolder goodsHolder, GoodsBean goodsBean) {
        goodsHolder.binding.tvName.setText(goodsBean.getTitle());
        goodsHolder.binding.tvPrice.setText(goodsBean.getPrice());
        goodsHolder.binding.tvArea.setText(goodsBean.getArea());
        // The cast requires the cover's parent in the goods layout to be a LinearLayout.
        // setLayoutParams afterwards makes the view lay out again with the new height.
        LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) goodsHolder.binding.ivCover.getLayoutParams();
        coverParams.height = coverHeight;
        goodsHolder.binding.ivCover.setLayoutParams(coverParams);

        Glide.with(getContext())
                .load(goodsBean.getPic())
                .into(goodsHolder.binding.ivCover);

        goodsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.goToDuLiangWeb(getContext(), goodsBean.getUrl(),"商品详情");
            }
        });
    }

    static class GoodsHolder extends BaseViewHolder {
        GoodsBinding binding;

        public GoodsHolder(View view) {
            super(view);
            binding = GoodsBinding.bind(view);
        }
    }
}
