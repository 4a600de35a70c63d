/*
 * Gives typed access to the views of layout_after_sale_order_more_info, so callers can set text
 * and visibility without looking views up themselves. Both inflate methods end in bind, and bind
 * also accepts a root that was inflated elsewhere. bind finds twenty views by id in the root's
 * tree and uses the root itself as llOrderMore. It throws a NullPointerException naming the first
 * id it cannot find. An instance keeps only the view references it captured and has no other
 * state.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

/**
 * Every public field is final and filled once by the private constructor. A binding therefore
 * always points at the tree it was bound to; if the layout is inflated again, a new binding must
 * come from bind.
 */
public final class LayoutAfterSaleOrderMoreInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it holds the same object as llOrderMore.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderMoreLine;

  @NonNull
  public final LinearLayout llAfterSaleReason;

  /**
   * Filled from the root itself rather than by an id lookup, so it and getRoot return one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llOrderMore;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llReturnInfo;

  @NonNull
  public final TextView tvAfterSaleReason;

  @NonNull
  public final TextView tvAfterSaleTypeReason;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvCheckAt;

  @NonNull
  public final TextView tvExchangeGoodsComplete;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefundsComplete;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvResendSuccess;

  @NonNull
  public final TextView tvReturnAddress;

  @NonNull
  public final TextView tvReturnAddressTitle;

  @NonNull
  public final TextView tvReturnComplete;

  @NonNull
  public final TextView tvReturnName;

  @NonNull
  public final TextView tvSubmitAt;

  @NonNull
  public final TextView tvWaitRefunds;

  @NonNull
  public final TextView tvWaitResend;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor stores the references unchecked.
   */
  private LayoutAfterSaleOrderMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderMoreLine, @NonNull LinearLayout llAfterSaleReason,
      @NonNull LinearLayout llOrderMore, @NonNull LinearLayout llRejectReason,
      @NonNull LinearLayout llReturnInfo, @NonNull TextView tvAfterSaleReason,
      @NonNull TextView tvAfterSaleTypeReason, @NonNull TextView tvApplyNo,
      @NonNull TextView tvCheckAt, @NonNull TextView tvExchangeGoodsComplete,
      @NonNull TextView tvOrderNo, @NonNull TextView tvRefundsComplete,
      @NonNull TextView tvRejectReason, @NonNull TextView tvResendSuccess,
      @NonNull TextView tvReturnAddress, @NonNull TextView tvReturnAddressTitle,
      @NonNull TextView tvReturnComplete, @NonNull TextView tvReturnName,
      @NonNull TextView tvSubmitAt, @NonNull TextView tvWaitRefunds,
      @NonNull TextView tvWaitResend) {
    this.rootView = rootView;
    this.ivOrderMoreLine = ivOrderMoreLine;
    this.llAfterSaleReason = llAfterSaleReason;
    this.llOrderMore = llOrderMore;
    this.llRejectReason = llRejectReason;
    this.llReturnInfo = llReturnInfo;
    this.tvAfterSaleReason = tvAfterSaleReason;
    this.tvAfterSaleTypeReason = tvAfterSaleTypeReason;
    this.tvApplyNo = tvApplyNo;
    this.tvCheckAt = tvCheckAt;
    this.tvExchangeGoodsComplete = tvExchangeGoodsComplete;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundsComplete = tvRefundsComplete;
    this.tvRejectReason = tvRejectReason;
    this.tvResendSuccess = tvResendSuccess;
    this.tvReturnAddress = tvReturnAddress;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvReturnComplete = tvReturnComplete;
    this.tvReturnName = tvReturnName;
    this.tvSubmitAt = tvSubmitAt;
    this.tvWaitRefunds = tvWaitRefunds;
    this.tvWaitResend = tvWaitResend;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutAfterSaleOrderMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleOrderMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params. Attaching by
    // hand below keeps the returned root the inflated view; an inflater that attaches returns the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_after_sale_order_more_info, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast for llOrderMore throws ClassCastException. A null
   * root throws at the first findViewById.
   */
  @NonNull
  public static LayoutAfterSaleOrderMoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one absent id is reported
      // even when several are missing.
      id = R.id.iv_order_more_line;
      ImageView ivOrderMoreLine = rootView.findViewById(id);
      if (ivOrderMoreLine == null) {
        break missingId;
      }

      id = R.id.ll_after_sale_reason;
      LinearLayout llAfterSaleReason = rootView.findViewById(id);
      if (llAfterSaleReason == null) {
        break missingId;
      }

      // This step is not searched by id and cannot miss, which is why id is left unchanged here.
      LinearLayout llOrderMore = (LinearLayout) rootView;

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = rootView.findViewById(id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.ll_return_info;
      LinearLayout llReturnInfo = rootView.findViewById(id);
      if (llReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_reason;
      TextView tvAfterSaleReason = rootView.findViewById(id);
      if (tvAfterSaleReason == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_type_reason;
      TextView tvAfterSaleTypeReason = rootView.findViewById(id);
      if (tvAfterSaleTypeReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = rootView.findViewById(id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_check_at;
      TextView tvCheckAt = rootView.findViewById(id);
      if (tvCheckAt == null) {
        break missingId;
      }

      id = R.id.tv_exchange_goods_complete;
      TextView tvExchangeGoodsComplete = rootView.findViewById(id);
      if (tvExchangeGoodsComplete == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refunds_complete;
      TextView tvRefundsComplete = rootView.findViewById(id);
      if (tvRefundsComplete == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_resend_success;
      TextView tvResendSuccess = rootView.findViewById(id);
      if (tvResendSuccess == null) {
        break missingId;
      }

      id = R.id.tv_return_address;
      TextView tvReturnAddress = rootView.findViewById(id);
      if (tvReturnAddress == null) {
        break missingId;
      }

      id = R.id.tv_return_address_title;
      TextView tvReturnAddressTitle = rootView.findViewById(id);
      if (tvReturnAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_complete;
      TextView tvReturnComplete = rootView.findViewById(id);
      if (tvReturnComplete == null) {
        break missingId;
      }

      id = R.id.tv_return_name;
      TextView tvReturnName = rootView.findViewById(id);
      if (tvReturnName == null) {
        break missingId;
      }

      id = R.id.tv_submit_at;
      TextView tvSubmitAt = rootView.findViewById(id);
      if (tvSubmitAt == null) {
        break missingId;
      }

      id = R.id.tv_wait_refunds;
      TextView tvWaitRefunds = rootView.findViewById(id);
      if (tvWaitRefunds == null) {
        break missingId;
      }

      id = R.id.tv_wait_resend;
      TextView tvWaitResend = rootView.findViewById(id);
      if (tvWaitResend == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the second cast of the root fills rootView.
      return new LayoutAfterSaleOrderMoreInfoBinding((LinearLayout) rootView, ivOrderMoreLine,
          llAfterSaleReason, llOrderMore, llRejectReason, llReturnInfo, tvAfterSaleReason,
          tvAfterSaleTypeReason, tvApplyNo, tvCheckAt, tvExchangeGoodsComplete, tvOrderNo,
          tvRefundsComplete, tvRejectReason, tvResendSuccess, tvReturnAddress, tvReturnAddressTitle,
          tvReturnComplete, tvReturnName, tvSubmitAt, tvWaitRefunds, tvWaitResend);
    }
    // getResourceName turns the int id into its full resource name. A layout lacking tv_order_no
    // gives a message ending in id/tv_order_no rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
