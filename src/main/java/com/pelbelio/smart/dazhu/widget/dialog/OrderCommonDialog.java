/*
 * Centred confirmation popup shared by several order actions, where the type argument picks the
 * message and button texts. Cancel dismisses, and confirm dismisses and then calls onConfirm if a
 * listener was given.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.pelbelio.smart.dazhu.databinding.DialogOrderCommonBinding;

import razerdp.basepopup.BasePopupWindow;

public class OrderCommonDialog extends BasePopupWindow {

    public OrderCommonDialog(Context context, int type, OnConfirmListener onConfirmListener) {
        super(context, MATCH_PARENT, MATCH_PARENT);

        DialogOrderCommonBinding binding = DialogOrderCommonBinding.inflate(LayoutInflater.from(context));

        // Types 1 to 5 each set the message and confirm label, and type 3 also relabels cancel.
        // Types 1 and 4 share a message and differ only in the confirm label. Any other type keeps
        // the texts from the layout.
        if (type == 1) {
            binding.tvMessage.setText("取消后订单不可恢复，是否继续？");
            binding.tvConfirm.setText("确认取消");
        } else if (type == 2) {
            binding.tvMessage.setText("退款后订单不可恢复，是否继续？");
            binding.tvConfirm.setText("确认退款");
        } else if (type == 3) {
            binding.tvMessage.setText("为了保证您的售后权益，请收到商品确认无误后在确认收货");
            binding.tvConfirm.setText("我已收到");
            binding.tvCancel.setText("还未收到");
        } else if (type == 4) {
            binding.tvMessage.setText("取消后订单不可恢复，是否继续？");
            binding.tvConfirm.setText("确认删除");
        } else if (type == 5) {
            binding.tvMessage.setText("评价删除后不可恢复，是否继续？");
            binding.tvConfirm.setText("确认删除");
        }

        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
