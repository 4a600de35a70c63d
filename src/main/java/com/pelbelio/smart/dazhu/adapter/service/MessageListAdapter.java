/*
 * Lists messages with an edit mode for multi-select, and marks a message read on the server when
 * it is opened. The isEditMode flag is shared by all rows: setEditMode changes it, clears every
 * selection when leaving edit mode and rebinds the whole list, and convert then shows or hides
 * each row's check image. In edit mode a tap toggles the item's selected flag and rebinds only
 * that row. Outside edit mode a tap sends the read request and opens the message detail screen at
 * once. When the request succeeds, the item is flagged read and the list rebinds, which hides its
 * unread marker.
 */
package com.pelbelio.smart.dazhu.adapter.service;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.bean.mine.MessageBean;
import com.pelbelio.smart.dazhu.databinding.ItemMessageListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean, MessageListAdapter.MessageHolder> {

    /**
     * Read by convert and by each row's click listener at tap time, so a listener always acts on
     * the current mode.
     */
    private boolean isEditMode;

    public MessageListAdapter(List<MessageBean> data) {
        super(R.layout.item_message_list, data);
    }

    public void setEditMode(boolean editMode){
        isEditMode = editMode;

        // Selections are cleared only when leaving edit mode, so entering it again starts with
        // nothing checked.
        if (!isEditMode){
            for (MessageBean messageBean : getData()) {
                messageBean.setSelected(false);
            }
        }

        // A full rebind is needed because every visible row must show or hide its check image.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MessageHolder baseViewHolder, final MessageBean item) {
        baseViewHolder.binding.tvTitle.setText(item.getTitle());
        baseViewHolder.binding.tvContent.setText(item.getContent());
        baseViewHolder.binding.tvCreateAt.setText(item.getCreated_at());

        // The unread marker is visible only while is_read is false.
        if (item.isIs_read()) {
            baseViewHolder.binding.stvIsRead.setVisibility(View.GONE);
        } else {
            baseViewHolder.binding.stvIsRead.setVisibility(View.VISIBLE);
        }

        if(isEditMode) {
            baseViewHolder.binding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.binding.ivCheck.setVisibility(View.GONE);
        }

        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state.
        if(item.isSelected()) {
            baseViewHolder.binding.ivCheck.setImageResource(R.mipmap.cb_sex_checked);
        } else {
            baseViewHolder.binding.ivCheck.setImageResource(R.mipmap.cb_sex_un_check);
        }

        //设置小图标
        if (item.getType() == 1) {
            Glide.with(getContext()).load(R.mipmap.ic_message_system).into(baseViewHolder.binding.ivCover);
        } else if (item.getType() == 2) {
            Glide.with(getContext()).load(R.mipmap.ic_message_mall).into(baseViewHolder.binding.ivCover);
        } else if (item.getType() == 3) {
            Glide.with(getContext()).load(R.mipmap.ic_message_pay).into(baseViewHolder.binding.ivCover);
        } else if (item.getType() == 4) {
            Glide.with(getContext()).load(R.mipmap.ic_message_other).into(baseViewHolder.binding.ivCover);
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEditMode){
                    item.setSelected(!item.isSelected());
                    // getItemPosition finds the item in the data list at tap time, so the right
                    // row is refreshed even if items moved after binding.
                    notifyItemChanged(getItemPosition(item));
                } else {
                    // The read request is sent but not awaited, so the detail screen opens
                    // whatever the request's outcome.
                    setMessageRead(item);
                    ActivityUtil.goToMessageDetail(getContext(),item.getId());
                }
            }
        });
    }

    private void setMessageRead(final MessageBean messageBeam) {
        // subscribeOn runs the request on the io scheduler, and observeOn delivers onNext on the
        // main thread, where changing the item and notifying the adapter is allowed.
        NetworkManager.getInstance().setMessageRead(messageBeam.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(getContext(), false) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);

                        // The item captured at tap time is updated in place, and the rebind then
                        // hides its unread marker.
                        messageBeam.setIs_read(true);
                        notifyDataSetChanged();
                    }
                });
    }

    public static class MessageHolder extends BaseViewHolder {

        ItemMessageListBinding binding;

        public MessageHolder(View view) {
            super(view);
            binding = ItemMessageListBinding.bind(view);
        }
    }
}
