/*
 * Renders after-sale requests, where type 1 is an exchange and type 2 a return or refund, each
 * tied to an original order. convert first hides every child of the operation container and of the
 * detail container. It then writes the order's shop, goods and payment summary and reveals the
 * operation panel and detail lines picked by type and status. Finally it shows or collapses the
 * detail area from the item's is_open flag. Panel buttons do not act themselves; they forward the
 * tap to the adapter's item-child click listener, so whoever registers it decides what each button
 * does.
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
import com.pelbelio.smart.dazhu.bean.AfterSaleOrderListBean;
import com.pelbelio.smart.dazhu.bean.mine.AddressInfoBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.ManagerBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.databinding.ItemAfterSaleOrderListBinding;

import java.util.List;

/**
 * 售后服务订单列表
 */
public class AfterSaleOrderListAdapter extends BaseQuickAdapter<AfterSaleOrderListBean, AfterSaleOrderListAdapter.OrderListHolder> {


    public AfterSaleOrderListAdapter(@Nullable List<AfterSaleOrderListBean> data) {
        super(R.layout.item_after_sale_order_list, data);
    }

    @Override
    protected void convert(OrderListHolder holder, AfterSaleOrderListBean item) {
        //  隐藏所有的详细信息和操作View
        hideAllMoreInfo(holder);
        // These hides must run before anything below sets VISIBLE: a reused holder may still show
        // another row's panels, and the status branches below only turn views on.
        hideAllOperationInfo(holder);
        // Shop, goods and payment views are written only when the request carries an order;
        // manager and good are each checked separately before use.
        OrderListBean order = item.getOrder();
        if (order != null) {
            ManagerBean manager = order.getManager();
            GoodsListBean good = order.getGood();
            if (manager != null) {
                Glide.with(getContext()).load(manager.getLogo()).into(holder.binding.ivShopCover);
                holder.binding.tvShopName.setText(manager.getName());
                // The type label takes this blue colour only in the branch where a manager is
                // present.
                holder.binding.tvType.setTextColor(getContext().getResources().getColor(R.color.color_4271FF));
            }
            if (good != null) {
                Glide.with(getContext()).load(good.getCover()).into(holder.binding.ivGoodsCover);
            }
            holder.binding.tvGoodsName.setText(order.getGood_name());
            holder.binding.tvGoodsSku.setText(order.getGood_sku());
            holder.binding.tvGoodsNum.setText("X" + order.getNum());

            // Freight is parsed as a number: "0" or "0.00" gives 包邮, while "12" gives "12元". With
            // num 2 and freight "0" the text reads 运费：包邮, tab gaps, 共计2件商品, 合计付款：, and the total
            // price goes into its own view. A null or non-numeric freight string makes
            // Double.parseDouble throw.
            holder.binding.tvPayInfo.setText("运费：" + (Double.parseDouble(order.getGood_freight()) <= 0 ? "包邮" : (order.getGood_freight() + "元")) + "\t\t共计" + order.getNum() + "件商品" + "\t\t合计付款：");
            holder.binding.tvGoodsPrice.setText(order.getTotal_price());

        }

        //  售后类型 1换货 2退货/退款
        int type = item.getType();
        // Types other than 1 and 2 leave tvType's text untouched.
        if (type == 1) {
            holder.binding.tvType.setText("申请换货");
        } else if (type == 2) {
            holder.binding.tvType.setText("退货/退款");
        }

        //  状态：0-待审核 1-审核通过(待回寄) 2-待重发/待退款 3-已完成 4-拒绝
        int status = item.getStatus();
        // Status 0 (awaiting review) shows the reviewing panel, whose cancel button is its only
        // action.
        if (status == 0) {
            holder.binding.icOperation.llApplyChecking.setVisibility(View.VISIBLE);

            // Each forwarding listener passes the tapped view, so the receiver tells cancel,
            // logistics and confirm taps apart by view. It computes the position with
            // getItemPosition at tap time rather than at bind time.
            holder.binding.icOperation.tvCancelApply.setOnClickListener(view -> {
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(this, view, getItemPosition(item));
                }
            });

        } else if (status == 1) {

            // Under status 1, a non-empty return_no selects the return-complete panel with a
            // logistics button; otherwise the wait-return panel offers the express-number input.
            if (!TextUtils.isEmpty(item.getReturn_no())) {
                holder.binding.icOperation.llReturnComplete.setVisibility(View.VISIBLE);
                holder.binding.icOperation.stvReturnCompleteViewLogistics.setOnClickListener(view -> {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(this, view, getItemPosition(item));
                    }
                });
            } else {
                holder.binding.icOperation.llWaitReturn.setVisibility(View.VISIBLE);
                holder.binding.icOperation.tvInputExpressNo.setOnClickListener(view -> {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(this, view, getItemPosition(item));
                    }
                });
            }

        } else if (status == 2) {
            if (type == 1) {
                // For an exchange at status 2, an empty resend_no shows the waiting panel with no
                // buttons; once it is set, the resend-success panel offers logistics and confirm.
                if (TextUtils.isEmpty(item.getResend_no())) {
                    holder.binding.icOperation.llWaitResend.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.icOperation.llResendSuccess.setVisibility(View.VISIBLE);
                    holder.binding.icOperation.stvResendSuccessViewLogistics.setOnClickListener(view -> {
                        if (getOnItemChildClickListener() != null) {
                            getOnItemChildClickListener().onItemChildClick(this, view, getItemPosition(item));
                        }
                    });
                    holder.binding.icOperation.tvResendSuccessConfirm.setOnClickListener(view -> {
                        if (getOnItemChildClickListener() != null) {
                            getOnItemChildClickListener().onItemChildClick(this, view, getItemPosition(item));
                        }
                    });
                }
            } else if (type == 2) {
                // A return or refund at status 2 shows the waiting-refund panel with only a
                // logistics button.
                holder.binding.icOperation.llWaitRefunds.setVisibility(View.VISIBLE);
                holder.binding.icOperation.stvWaitRefundsViewLogistics.setOnClickListener(view -> {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(this, view, getItemPosition(item));
                    }
                });
            }

        } else if (status == 3) {
            if (type == 1) {
                holder.binding.icOperation.llExchangeGoodsComplete.setVisibility(View.VISIBLE);
                holder.binding.icOperation.stvExchangeGoodsCompleteViewLogistics.setOnClickListener(view -> {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(this, view, getItemPosition(item));
                    }
                });
            } else if (type == 2) {
                // The finished refund panel gets no listener, unlike the finished exchange panel
                // above.
                holder.binding.icOperation.llRefundComplete.setVisibility(View.VISIBLE);
            }
        } else if (status == 4) {
            // Status 4 shares one reject panel; only its wording changes with type.
            holder.binding.icOperation.llReject.setVisibility(View.VISIBLE);
            if (type == 1) {
                holder.binding.icOperation.tvReject.setText("换货申请已拒绝");
            } else if (type == 2) {
                holder.binding.icOperation.tvReject.setText("退货/退款申请已拒绝");
            }
        }

        //  显示订单基本信息
        holder.binding.icOrderMore.tvOrderNo.setVisibility(View.VISIBLE);
        // These three lines are set visible on every bind, whatever the status; the order number
        // text is only updated when an order exists.
        holder.binding.icOrderMore.tvApplyNo.setVisibility(View.VISIBLE);
        holder.binding.icOrderMore.tvSubmitAt.setVisibility(View.VISIBLE);

        if(order != null) {
            holder.binding.icOrderMore.tvOrderNo.setText("订单编号：" + order.getNo());
        }
        holder.binding.icOrderMore.tvApplyNo.setText("申请编号：" + item.getNo());

        if (type == 1) {
            holder.binding.icOrderMore.tvSubmitAt.setText("换货申请时间：" + item.getSubmit_at());
        } else if (type == 2) {
            holder.binding.icOrderMore.tvSubmitAt.setText("退货/退款申请时间：" + item.getSubmit_at());
        }
        // Detail lines mirror the operation branch above. Status 1 adds the approval time, then
        // either the return-complete line or the return address block, again split on return_no.
        if (status == 1) {
            holder.binding.icOrderMore.tvCheckAt.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.tvCheckAt.setText("审核通过时间：" + item.getCheck_at());

            if (!TextUtils.isEmpty(item.getReturn_no())) {
                holder.binding.icOrderMore.tvReturnComplete.setVisibility(View.VISIBLE);
            } else {
                holder.binding.icOrderMore.llReturnInfo.setVisibility(View.VISIBLE);
                AddressInfoBean returnInfo = item.getReturn_info();

                if (type == 1) {
                    holder.binding.icOrderMore.tvReturnAddressTitle.setText("换货回寄地址：");
                } else if (type == 2) {
                    holder.binding.icOrderMore.tvReturnAddressTitle.setText("退货/退款回寄地址：");
                }
                // Without return_info the name and address show "--" placeholders instead.
                if (returnInfo != null) {
                    holder.binding.icOrderMore.tvReturnName.setText("收件姓名：" + returnInfo.getName() + "\t" + returnInfo.getMobile());
                    holder.binding.icOrderMore.tvReturnAddress.setText(returnInfo.getAddress());
                } else {
                    holder.binding.icOrderMore.tvReturnName.setText("收件人姓名：--");
                    holder.binding.icOrderMore.tvReturnAddress.setText("--");
                }

            }

        } else if (status == 2) {
            // Status 2 and 3 add a single state line each, chosen by type and, for exchanges at
            // status 2, by resend_no.
            if (type == 1) {
                if (TextUtils.isEmpty(item.getResend_no())) {
                    holder.binding.icOrderMore.tvWaitResend.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.icOrderMore.tvResendSuccess.setVisibility(View.VISIBLE);
                }
            } else if (type == 2) {
                holder.binding.icOrderMore.tvWaitRefunds.setVisibility(View.VISIBLE);
            }
        } else if (status == 3) {
            if (type == 1) {
                holder.binding.icOrderMore.tvExchangeGoodsComplete.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                holder.binding.icOrderMore.tvReturnComplete.setVisibility(View.VISIBLE);
            }
        } else if (status == 4) {
            // Status 4 reuses tvCheckAt for the rejection time and adds the rejection reason.
            holder.binding.icOrderMore.tvCheckAt.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.llRejectReason.setVisibility(View.VISIBLE);

            holder.binding.icOrderMore.tvCheckAt.setText("审核拒绝时间：" + item.getCheck_at());
            holder.binding.icOrderMore.tvRejectReason.setText(item.getReject_reason());
        }

        // Expansion is stored on the bean, not the holder, so it follows the item when holders are
        // reused. Open shows the divider, the detail area and an up arrow; closed hides both and
        // shows a down arrow.
        if (item.isIs_open()) {
            holder.binding.icOrderMore.ivOrderMoreLine.setVisibility(View.VISIBLE);
            holder.binding.icOrderMore.llOrderMore.setVisibility(View.VISIBLE);
            holder.binding.ivLookMoreArrow.setImageResource(R.mipmap.ic_gray_up_arrow);
        } else {
            holder.binding.icOrderMore.ivOrderMoreLine.setVisibility(View.GONE);
            holder.binding.icOrderMore.llOrderMore.setVisibility(View.GONE);
            holder.binding.ivLookMoreArrow.setImageResource(R.mipmap.ic_gray_down_arrow);
        }

        // The reason block is shown for every status; its label depends on type, while the text
        // always comes from refund_reason.
        holder.binding.icOrderMore.llAfterSaleReason.setVisibility(View.VISIBLE);
        if (type == 1) {
            holder.binding.icOrderMore.tvAfterSaleTypeReason.setText("换货原因：");
        } else if (type == 2) {
            holder.binding.icOrderMore.tvAfterSaleTypeReason.setText("退货/退款原因：");
        }

        holder.binding.icOrderMore.tvAfterSaleReason.setText(item.getRefund_reason());

        // Tapping flips is_open and notifies only this item's position, which reruns convert for
        // that row and applies the new expanded state.
        holder.binding.llLookMore.setOnClickListener(view -> {
            item.setIs_open(!item.isIs_open());
            notifyItemChanged(getItemPosition(item));
        });

    }

    // 隐藏全部的详细信息数据区域
    private void hideAllMoreInfo(OrderListHolder holder) {
        // Only direct children of llOrderMore are hidden; llOrderMore itself is shown or hidden
        // later from is_open.
        LinearLayout llOrderMore = holder.binding.icOrderMore.llOrderMore;
        for (int i = 0; i < llOrderMore.getChildCount(); i++) {
            llOrderMore.getChildAt(i).setVisibility(View.GONE);
        }
    }

    // 隐藏全部的操作区域
    private void hideAllOperationInfo(OrderListHolder holder) {
        // Sets every direct child of the operation container to GONE, so a row whose type or
        // status matches no branch shows no operation panel.
        LinearLayout llOrderOperation = holder.binding.icOperation.llOrderOperation;
        for (int i = 0; i < llOrderOperation.getChildCount(); i++) {
            llOrderOperation.getChildAt(i).setVisibility(View.GONE);
        }
    }


    public static class OrderListHolder extends BaseViewHolder {

        ItemAfterSaleOrderListBinding binding;

        public OrderListHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemAfterSaleOrderListBinding.bind(itemView);

        }
    }
}
