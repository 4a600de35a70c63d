/*
 * Builds each order row: shop header, status text, a collapsible details panel and an
 * action-button group chosen by status. Each bind first hides every child of the details panel and
 * of the button bar. It then shows only what the order's status, payment, cancellation and note
 * fields call for, so recycled rows never show another order's views. Action buttons forward taps
 * to the adapter's item-child click listener with the tapped view and the order's position. Only
 * the expand toggle is handled here, by flipping the item's open flag and rebinding that row.
 */
package com.pelbelio.smart.dazhu.adapter.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.databinding.ItemOrderListBinding;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, OrderListAdapter.OrderListHolder> {
    public OrderListAdapter(@Nullable List<OrderListBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(OrderListHolder holder, OrderListBean item) {

        // These resets must run before anything below is shown. Without them, a recycled row that
        // last showed a cancelled order would still show its cancel reason or delete button.
        hideAllMoreInfo(holder); //隐藏布局展开的子项
        hideAllOperationInfo(holder); //隐藏操作按钮

        // The shop comes from getManager(), which is dereferenced here without a null check.
        Glide.with(getContext()).load(item.getManager().getLogo()).into(holder.binding.ivShopCover);
        holder.binding.tvShopName.setText(item.getManager().getName());
        // The default blue is reset on every bind; only statuses 3, 4 and 5 switch it to grey
        // below.
        holder.binding.tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_4271FF));

        //订单查看更多中的布局
        holder.binding.icOrderMore.tvOrderNo.setVisibility(View.VISIBLE);
        // The order number, creation time, receiver and address rows are always re-shown after
        // hideAllMoreInfo. The receiver row joins name and mobile with two tabs.
        holder.binding.icOrderMore.tvCreateAt.setVisibility(View.VISIBLE);
        holder.binding.icOrderMore.tvReceiver.setVisibility(View.VISIBLE);
        holder.binding.icOrderMore.tvReceiverAddress.setVisibility(View.VISIBLE);
        holder.binding.icOrderMore.tvOrderNo.setText("订单编号：" + item.getNo());
        holder.binding.icOrderMore.tvCreateAt.setText("创建时间：" + item.getCreated_at());
        holder.binding.icOrderMore.tvReceiver.setText("收件姓名：" + item.getReceiver() + "\t\t" + item.getReceiver_mobile());
        holder.binding.icOrderMore.tvReceiverAddress.setText("收货地址：" + item.getReceiver_address());

        int status = item.getStatus();
        if (status == 0) {  //0-待付款，1-已付款，等待发货，2-商家已发货，3-已取消，4-交易完成
            holder.binding.tvStatus.setText("待付款");
        } else if (status == 1) {
            holder.binding.tvStatus.setText("已付款，等待发货");
        } else if (status == 2) {
            holder.binding.tvStatus.setText("商家已发货");
        } else if(status == 3) {
            holder.binding.tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_A9A9A9));
            holder.binding.tvStatus.setText("已取消");
        } else if (status == 4 || status == 5) {
            holder.binding.tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_A9A9A9));
            holder.binding.tvStatus.setText("交易完成");
        }

        //展示支付时间，支付方式
        if (status == 1 || status == 2 || status == 4 || status == 5) {
            holder.binding.icOrderMore.tvPayAt.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.tvPayType.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.tvPayAt.setText("付款时间：" + item.getPay_at());
            // Pay type 1 maps to WeChat Pay; any other value is shown as Alipay.
            holder.binding.icOrderMore.tvPayType.setText("付款方式：" + (item.getPay_type() == 1 ? "微信支付" : "支付宝支付"));

            // Inside this branch status is 1, 2, 4 or 5, so the send time appears for all of them
            // except status 1.
            if (status >= 2) {
                holder.binding.icOrderMore.tvSendAt.setVisibility(View.VISIBLE);
                holder.binding.icOrderMore.tvSendAt.setText("发货时间：" + item.getSend_at());
            }

            // Both the deal-time row and the receipt-time row are filled from the same confirm_at
            // value.
            if (status == 4) {
                //展示成交时间，交易完成收货时间
                holder.binding.icOrderMore.tvConfirmAt.setVisibility(View.VISIBLE);
                holder.binding.icOrderMore.tvConfirmAt.setText("成交时间：" + item.getConfirm_at());
                holder.binding.icOrderMore.tvConfirmAt1.setVisibility(View.VISIBLE);
                holder.binding.icOrderMore.tvConfirmAt1.setText("收货时间：" + item.getConfirm_at());
            }

        } else if (status == 3) { //展示取消类型，取消时间，取消原因
            holder.binding.icOrderMore.tvCancelAt.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.tvCancelType.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.tvCancelAt.setText("取消时间：" + item.getCancel_at());
            // Cancel type 1 means the buyer cancelled and type 2 means the merchant cancelled.
            // Only type 2 reveals the reason row, and any other type sets no cancel-type text.
            if (item.getCancel_type() == 1) {
                holder.binding.icOrderMore.tvCancelType.setText("取消方式：主动取消");
            } else if (item.getCancel_type() == 2) {
                holder.binding.icOrderMore.tvCancelType.setText("取消方式：商家取消");
                holder.binding.icOrderMore.llCancelReason.setVisibility(View.VISIBLE);
                holder.binding.icOrderMore.tvCancelReason.setText(item.getCancel_reason());
            }
        }

        //商品信息
        GoodsListBean good = item.getGood();
        // The cover loads only when a goods object exists, while the name, SKU and count come from
        // fields on the order itself.
        if (good != null) {
            Glide.with(getContext()).load(good.getCover()).into(holder.binding.ivGoodsCover);
        }
        holder.binding.tvGoodsName.setText(item.getGood_name());
        holder.binding.tvGoodsSku.setText(item.getGood_sku());
        holder.binding.tvGoodsNum.setText("X" + item.getNum());
        // The freight string is parsed as a double, so a null or non-numeric value throws. Zero or
        // less reads as free shipping; otherwise a value such as "12.00" becomes "12.00元".
        holder.binding.tvPayInfo.setText("运费：" + (Double.parseDouble(item.getGood_freight()) <= 0 ? "包邮" : item.getGood_freight() + "元") + "\t\t共计" + item.getNum() + "件商品\t\t合计付款：");
        holder.binding.tvGoodsPrice.setText(item.getTotal_price());

        // Each status reveals one button group. Every button sends its own view to the child click
        // listener, so the receiver must tell actions apart by view id.
        if (status == 0) {  //待付款
            holder.binding.icOperation.llWaitPay.setVisibility(View.VISIBLE);
            holder.binding.icOperation.stvCancelOrder.setOnClickListener(view -> { //取消订单
                if (getOnItemChildClickListener() != null) {
                    // The position is looked up from the item at tap time rather than captured at
                    // bind time, so it stays correct after rows are inserted or removed.
                    getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                }
            });
            holder.binding.icOperation.tvPay.setOnClickListener(view -> { //付款
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                }
            });

        } else if (status == 1) {  //已付款，等待发货
            holder.binding.icOperation.llRefund.setVisibility(View.VISIBLE);
            holder.binding.icOperation.tvRefund.setOnClickListener(view -> { //申请退款
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                }
            });

        } else if (status == 2) { //商家已发货
            holder.binding.icOperation.llWaitReceiving.setVisibility(View.VISIBLE);
            holder.binding.icOperation.stvViewLogistics.setOnClickListener(view -> { //查看物流
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                }
            });
            holder.binding.icOperation.tvConfirmReceipt.setOnClickListener(view -> { //确认收货
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                }
            });

        } else if (status == 3) { //已取消
            holder.binding.icOperation.llDeleteOrder.setVisibility(View.VISIBLE);
            holder.binding.icOperation.stvDeleteOrder.setOnClickListener(view -> { //删除订单
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                }
            });

        } else if (status == 4 && item.isIs_comment()) { //交易完成，已评价

            if (!item.isIs_can_refund()) {//不能退款
                //删除订单和查看评价
                holder.binding.icOperation.llComplete1.setVisibility(View.VISIBLE);
                holder.binding.icOperation.stvComplete1DeleteOrder.setOnClickListener(view -> { //删除订单
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
                holder.binding.icOperation.tvComplete1LookEvaluation.setOnClickListener(view -> { //查看评价
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
            } else { //可以退款
                //申请售后，删除订单，查看评价
                holder.binding.icOperation.llComplete2.setVisibility(View.VISIBLE);
                holder.binding.icOperation.stvComplete2DeleteOrder.setOnClickListener(view -> { //删除订单
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
                holder.binding.icOperation.stvComplete2AfterSale.setOnClickListener(view -> { //申请售后
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
                holder.binding.icOperation.tvComplete2LookEvaluation.setOnClickListener(view -> { //查看评价
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
            }

        } else if (status == 4 && !item.isIs_comment()) { //交易完成，未评价
            if (!item.isIs_can_refund()) {//不能退款
                //查看物流和评价服务
                holder.binding.icOperation.llWaitEvaluation1.setVisibility(View.VISIBLE);
                holder.binding.icOperation.stvWaitEvaluation1ViewLogistics.setOnClickListener(view -> { //查看物流
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
                holder.binding.icOperation.tvEvaluation1.setOnClickListener(view -> { //评价
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
            } else { //可以退款
                //查看物流，申请售后，评价服务
                holder.binding.icOperation.llWaitEvaluation2.setVisibility(View.VISIBLE);
                holder.binding.icOperation.stvWaitEvaluation2ViewLogistics.setOnClickListener(view -> { //查看物流
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
                holder.binding.icOperation.stvWaitEvaluation2AfterSale.setOnClickListener(view -> { //申请售后
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
                holder.binding.icOperation.tvEvaluation2.setOnClickListener(view -> { //评价
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(OrderListAdapter.this, view, getItemPosition(item));
                    }
                });
            }
        }

        // The open flag on the bean, not the view state, decides whether the details panel and its
        // divider show, so expansion survives recycling. The arrow points up when the panel is
        // open.
        if (item.isIs_open()) { //展开查看更多时，显示箭头指向上
            holder.binding.icOrderMore.ivOrderMoreLine.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.llOrderMore.setVisibility(View.VISIBLE);
            holder.binding.ivLookMoreArrow.setImageResource(R.mipmap.ic_gray_up_arrow);
        } else {
            holder.binding.icOrderMore.ivOrderMoreLine.setVisibility(View.GONE);
            holder.binding.icOrderMore.llOrderMore.setVisibility(View.GONE);
            holder.binding.ivLookMoreArrow.setImageResource(R.mipmap.ic_gray_down_arrow);
        }

        // A null or empty note hides the remark row; otherwise the note is shown after the remark
        // label.
        if (!TextUtils.isEmpty(item.getNote())) {
            holder.binding.icOrderMore.tvRemarks.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.tvRemarks.setText("订单备注：" + item.getNote());
        } else {
            holder.binding.icOrderMore.tvRemarks.setVisibility(View.GONE);
        }

        // Toggling flips the bean's open flag and rebinds only this row. That re-runs convert,
        // which redraws the panel and arrow from the new flag.
        holder.binding.llLookMore.setOnClickListener(view -> { //查看更多
            item.setIs_open(!item.isIs_open());
            notifyItemChanged(getItemPosition(item));
        });
    }

    /**
     * 隐藏订单查看更多中的布局
     */
    private void hideAllMoreInfo(OrderListHolder holder) {
        // Hides every direct child of the details panel, whatever rows the layout holds; convert
        // then re-shows the ones this order needs.
        LinearLayout llOrderMore = holder.binding.icOrderMore.llOrderMore;
        for (int i = 0; i < llOrderMore.getChildCount(); i++) {
            llOrderMore.getChildAt(i).setVisibility(View.GONE); //隐藏子元素
        }
    }

    /**
     * 隐藏订单操作按钮
     */
    private void hideAllOperationInfo(OrderListHolder holder) {
        // Applies the same reset to the button bar, so only the groups that convert shows
        // afterwards stay visible.
        LinearLayout llOrderOperation = holder.binding.icOperation.llOrderOperation;
        for (int i = 0; i < llOrderOperation.getChildCount(); i++) {
            llOrderOperation.getChildAt(i).setVisibility(View.GONE); //隐藏子元素
        }
    }

    public static class OrderListHolder extends BaseViewHolder {
        /**
         * The view binding is created once per holder, so convert reaches child views without
         * repeated lookups.
         */
        ItemOrderListBinding binding;

        public OrderListHolder(@NonNull View view) {
            super(view);
            binding = ItemOrderListBinding.bind(view);
        }
    }
}
