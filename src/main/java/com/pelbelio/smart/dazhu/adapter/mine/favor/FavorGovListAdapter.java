/*
 * Renders favorited Gov entries, each reached through the favor record's getInteract(), into the
 * item_gov_list layout. Each holder saves the tag view's layout background when it is created.
 * Convert puts that drawable back whenever a row's type is neither 1 nor 2, or the row has no
 * entry, so every path sets the tag background and a recycled row never keeps a red or blue one
 * from earlier data. A bound row opens the Gov detail screen by id when tapped. An empty row gets
 * all four texts cleared and its listener removed.
 */
package com.pelbelio.smart.dazhu.adapter.mine.favor;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.gov.GovListBean;
import com.pelbelio.smart.dazhu.bean.mine.FavorGovListBean;
import com.pelbelio.smart.dazhu.databinding.ItemGovListBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.DateUtil;

import java.util.List;

public class FavorGovListAdapter extends BaseQuickAdapter<FavorGovListBean, FavorGovListAdapter.FavorGovListHolder> {

    public FavorGovListAdapter(List<FavorGovListBean> data) {
        super(R.layout.item_gov_list, data);
    }

    @Override
    protected void convert(FavorGovListHolder baseViewHolder, final FavorGovListBean item) {
        GovListBean interact = item.getInteract();
        if (interact!=null){
            baseViewHolder.binding.tvPublisher.setText(interact.getPublisher());
            baseViewHolder.binding.tvTitle.setText(interact.getTitle());
            // A null or empty tag becomes an empty string, so the old tag text of a recycled row
            // is always replaced.
            baseViewHolder.binding.tvTag.setText(TextUtils.isEmpty(interact.getTag()) ? "" : interact.getTag());
            String date = interact.getPublish_at();
            // When the entry has no publish time, the favor record's own created_at is used
            // instead; for example, publish_at null with created_at set shows the created_at value
            // through DateUtil.
            if (TextUtils.isEmpty(date)){
                date = item.getCreated_at();
            }
            baseViewHolder.binding.tvPublishAt.setText(DateUtil.transformDateTimeToDate(date));
            // Type 1 gets the red tag background and type 2 the blue one. Other types get
            // the tag view's layout background.
            if (interact.getType() == 1) {
                baseViewHolder.binding.tvTag.setBackgroundResource(R.drawable.layer_red_tag_bg);
            } else if (interact.getType() == 2) {
                baseViewHolder.binding.tvTag.setBackgroundResource(R.drawable.layer_blue_tag_bg);
            } else {
                baseViewHolder.binding.tvTag.setBackground(baseViewHolder.defaultTagBg);
            }
            // The lambda captures interact and launches the detail screen with the item view's own
            // context and the entry id.
            baseViewHolder.itemView.setOnClickListener(view -> {
                ActivityUtil.goToGovDetail(baseViewHolder.itemView.getContext(),interact.getId());
            });
        } else {
            baseViewHolder.binding.tvPublisher.setText("");
            baseViewHolder.binding.tvTitle.setText("");
            baseViewHolder.binding.tvTag.setText("");
            baseViewHolder.binding.tvTag.setBackground(baseViewHolder.defaultTagBg);
            baseViewHolder.binding.tvPublishAt.setText("");
            baseViewHolder.itemView.setOnClickListener(null);
        }
    }

    public static class FavorGovListHolder extends BaseViewHolder {

        ItemGovListBinding binding;
        Drawable defaultTagBg;

        public FavorGovListHolder(View view) {
            super(view);
            binding = ItemGovListBinding.bind(view);
            // The constructor runs before any convert call changes the background, so this holds
            // the drawable declared in the layout and not a red or blue layer.
            defaultTagBg = binding.tvTag.getBackground();
        }
    }
}
