/*
 * Shows service categories as icon-and-name cells in item_service_recommend. When the data list
 * holds more than three categories, each cell's width is set to a third of the screen width, so
 * three cells span the screen.
 */
package com.pelbelio.smart.dazhu.adapter.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.service.ServiceCategoryBean;
import com.pelbelio.smart.dazhu.databinding.ItemServiceRecommendBinding;
import com.pelbelio.smart.dazhu.utils.SizeUtil;

import java.util.List;

public class ServiceRecommendAdapter extends BaseQuickAdapter<ServiceCategoryBean, ServiceRecommendAdapter.ServiceRecommendHolder> {

    public ServiceRecommendAdapter(List<ServiceCategoryBean> data) {
        super(R.layout.item_service_recommend, data);
    }

    @Override
    protected void convert(ServiceRecommendHolder baseViewHolder, ServiceCategoryBean item) {
        // With three or fewer categories the layout's own width is kept; for example, four
        // categories on a 1080-pixel-wide screen give each cell 1080 / 3 = 360 pixels, and integer
        // division drops any remainder.
        if (getData().size() > 3) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            layoutParams.width = SizeUtil.getScreenWidth(getContext()) / 3;
            baseViewHolder.itemView.setLayoutParams(layoutParams);
        }
        // Glide.with on the view scopes the request to the lifecycle of the fragment or activity
        // that hosts the view.
        Glide.with(baseViewHolder.binding.ivIcon).load(item.getIcon()).into(baseViewHolder.binding.ivIcon);
        baseViewHolder.binding.tvName.setText(item.getName());
    }

    public static class ServiceRecommendHolder extends BaseViewHolder {

        ItemServiceRecommendBinding binding;

        public ServiceRecommendHolder(View view) {
            super(view);
            binding = ItemServiceRecommendBinding.bind(view);
        }
    }
}
