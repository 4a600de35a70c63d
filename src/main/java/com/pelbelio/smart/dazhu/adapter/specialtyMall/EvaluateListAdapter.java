/*
 * Binds each EvaluationListBean to one review row: avatar and nickname from the nested user, a
 * time-and-spec line, content, star count, an optional 3-column picture grid and an optional reply
 * block. The picture grid is a nested RecyclerView that gets a new EvaluatePictureAdapter on each
 * bind, and tapping a picture opens ImagePreview on the same image list. Rows are recycled, so
 * each bind resets the grid adapter and the reply visibility before filling them.
 */
package com.pelbelio.smart.dazhu.adapter.specialtyMall;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.specialtyMall.EvaluationListBean;
import com.pelbelio.smart.dazhu.databinding.ItemEvaluateListBinding;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.SpaceItemDecoration;

import java.util.List;

public class EvaluateListAdapter extends BaseQuickAdapter<EvaluationListBean,EvaluateListAdapter.EvaluateHolder> {
    public EvaluateListAdapter(List<EvaluationListBean> data) {
        super(R.layout.item_evaluate_list, data);
    }

    @Override
    protected void convert(EvaluateHolder holder, EvaluationListBean item) {
        // 用户信息
        EvaluationListBean.UserBean user = item.getUser();
        if (user != null) {
            // Glide shows the default avatar while the image loads and again if the load fails; a
            // null user leaves avatar and nickname untouched.
            Glide.with(getContext()).load(user.getAvatar())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .into(holder.binding.ivAvatar);
            holder.binding.tvNickname.setText(user.getNickname());
        }
        // Joins creation time and SKU with a fixed separator, e.g. created_at "T" and good_sku "S"
        // give "T丨规格：S".
        holder.binding.tvTime.setText(item.getCreated_at() + "丨规格：" + item.getOrder().getGood_sku());
        // 评价内容
        holder.binding.tvContent.setText(item.getContent());
        // 评分
        holder.binding.arbStar.setNumStars(item.getStar());
        // Clearing first means a recycled row whose item has no image list shows no pictures from
        // the item it displayed before.
        holder.binding.rvPicture.setAdapter(null);
        if (item.getImages() != null) {
            // Only a List value builds a grid; any other non-null value leaves the grid empty.
            if (item.getImages() instanceof List) {
                // 图片
                List images = (List) item.getImages();
                EvaluatePictureAdapter adapter = new EvaluatePictureAdapter(images);
                // 判断是否有分割线
                if (holder.binding.rvPicture.getItemDecorationCount() <= 0) {
                    // 添加分割线
                    holder.binding.rvPicture.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(getContext(), 15.0F)));
                }
                holder.binding.rvPicture.setLayoutManager(new GridLayoutManager(getContext(), 3));
                holder.binding.rvPicture.setAdapter(adapter);
                // The tapped index and the whole list are passed together, so the preview opens on
                // that picture within the full set.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        ImagePreview.getInstance().setContext(getContext()).setIndex(position)
                                .setImageList(images).start();
                    }
                });
            }
        }
        // 商家回复
        holder.binding.llReply.setVisibility(View.GONE);
        // The reply block is hidden before this check and shown only for a non-empty reply, so a
        // recycled row never keeps the previous item's reply.
        if (!TextUtils.isEmpty(item.getReply())) {
            holder.binding.llReply.setVisibility(View.VISIBLE);
            holder.binding.tvReply.setText(item.getReply());
        }
    }
    public static class EvaluateHolder extends BaseViewHolder {
        ItemEvaluateListBinding binding;

        public EvaluateHolder(View view) {
            super(view);
            binding = ItemEvaluateListBinding.bind(view);
        }
    }
}
