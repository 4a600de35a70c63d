/*
 * Gives typed access to the views of layout_after_sale_order_operation, a LinearLayout root
 * holding nine LinearLayout containers, four SuperTextView views and four TextView views. Both
 * inflate methods funnel into bind, the single place where instances are built. bind resolves
 * seventeen ids in a fixed order and uses the root itself for llOrderOperation. The first id it
 * cannot find stops the scan and is reported by name in a NullPointerException. The resulting
 * object only hands back those captured views.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;

/**
 * Each public view field is final, so a binding stays tied to one inflated tree for its lifetime.
 */
public final class LayoutAfterSaleOrderOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplyChecking;

  @NonNull
  public final LinearLayout llExchangeGoodsComplete;

  /**
   * The root object itself, not a separate child, so toggling it shows or hides the whole layout.
   */
  @NonNull
  public final LinearLayout llOrderOperation;

  @NonNull
  public final LinearLayout llRefundComplete;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llResendSuccess;

  @NonNull
  public final LinearLayout llReturnComplete;

  @NonNull
  public final LinearLayout llWaitRefunds;

  @NonNull
  public final LinearLayout llWaitResend;

  @NonNull
  public final LinearLayout llWaitReturn;

  @NonNull
  public final SuperTextView stvExchangeGoodsCompleteViewLogistics;

  @NonNull
  public final SuperTextView stvResendSuccessViewLogistics;

  @NonNull
  public final SuperTextView stvReturnCompleteViewLogistics;

  @NonNull
  public final SuperTextView stvWaitRefundsViewLogistics;

  @NonNull
  public final TextView tvCancelApply;

  @NonNull
  public final TextView tvInputExpressNo;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvResendSuccessConfirm;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutAfterSaleOrderOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyChecking, @NonNull LinearLayout llExchangeGoodsComplete,
      @NonNull LinearLayout llOrderOperation, @NonNull LinearLayout llRefundComplete,
      @NonNull LinearLayout llReject, @NonNull LinearLayout llResendSuccess,
      @NonNull LinearLayout llReturnComplete, @NonNull LinearLayout llWaitRefunds,
      @NonNull LinearLayout llWaitResend, @NonNull LinearLayout llWaitReturn,
      @NonNull SuperTextView stvExchangeGoodsCompleteViewLogistics,
      @NonNull SuperTextView stvResendSuccessViewLogistics,
      @NonNull SuperTextView stvReturnCompleteViewLogistics,
      @NonNull SuperTextView stvWaitRefundsViewLogistics, @NonNull TextView tvCancelApply,
      @NonNull TextView tvInputExpressNo, @NonNull TextView tvReject,
      @NonNull TextView tvResendSuccessConfirm) {
    this.rootView = rootView;
    this.llApplyChecking = llApplyChecking;
    this.llExchangeGoodsComplete = llExchangeGoodsComplete;
    this.llOrderOperation = llOrderOperation;
    this.llRefundComplete = llRefundComplete;
    this.llReject = llReject;
    this.llResendSuccess = llResendSuccess;
    this.llReturnComplete = llReturnComplete;
    this.llWaitRefunds = llWaitRefunds;
    this.llWaitResend = llWaitResend;
    this.llWaitReturn = llWaitReturn;
    this.stvExchangeGoodsCompleteViewLogistics = stvExchangeGoodsCompleteViewLogistics;
    this.stvResendSuccessViewLogistics = stvResendSuccessViewLogistics;
    this.stvReturnCompleteViewLogistics = stvReturnCompleteViewLogistics;
    this.stvWaitRefundsViewLogistics = stvWaitRefundsViewLogistics;
    this.tvCancelApply = tvCancelApply;
    this.tvInputExpressNo = tvInputExpressNo;
    this.tvReject = tvReject;
    this.tvResendSuccessConfirm = tvResendSuccessConfirm;
  }

  /**
   * Covariant return, so the root comes back as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: XML layout params on the root are not applied and nothing is
   * attached.
   */
  @NonNull
  public static LayoutAfterSaleOrderOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the new root, never parent; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.layout_after_sale_order_operation, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws at the first findViewById. A root that is not a LinearLayout throws
   * ClassCastException at the cast for llOrderOperation, or at the final cast if a lookup fails
   * before that.
   */
  @NonNull
  public static LayoutAfterSaleOrderOperationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds exactly the id that was not
      // found.
      id = R.id.ll_apply_checking;
      LinearLayout llApplyChecking = rootView.findViewById(id);
      if (llApplyChecking == null) {
        break missingId;
      }

      id = R.id.ll_exchange_goods_complete;
      LinearLayout llExchangeGoodsComplete = rootView.findViewById(id);
      if (llExchangeGoodsComplete == null) {
        break missingId;
      }

      // The root is used as is, not searched for, so no id is recorded for this step.
      LinearLayout llOrderOperation = (LinearLayout) rootView;

      id = R.id.ll_refund_complete;
      LinearLayout llRefundComplete = rootView.findViewById(id);
      if (llRefundComplete == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = rootView.findViewById(id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.ll_resend_success;
      LinearLayout llResendSuccess = rootView.findViewById(id);
      if (llResendSuccess == null) {
        break missingId;
      }

      id = R.id.ll_return_complete;
      LinearLayout llReturnComplete = rootView.findViewById(id);
      if (llReturnComplete == null) {
        break missingId;
      }

      id = R.id.ll_wait_refunds;
      LinearLayout llWaitRefunds = rootView.findViewById(id);
      if (llWaitRefunds == null) {
        break missingId;
      }

      id = R.id.ll_wait_resend;
      LinearLayout llWaitResend = rootView.findViewById(id);
      if (llWaitResend == null) {
        break missingId;
      }

      id = R.id.ll_wait_return;
      LinearLayout llWaitReturn = rootView.findViewById(id);
      if (llWaitReturn == null) {
        break missingId;
      }

      // findViewById is generic, so the view found under this id must really be a SuperTextView,
      // or the assignment throws ClassCastException rather than the missing-view error.
      id = R.id.stv_exchange_goods_complete_view_logistics;
      SuperTextView stvExchangeGoodsCompleteViewLogistics = rootView.findViewById(id);
      if (stvExchangeGoodsCompleteViewLogistics == null) {
        break missingId;
      }

      id = R.id.stv_resend_success_view_logistics;
      SuperTextView stvResendSuccessViewLogistics = rootView.findViewById(id);
      if (stvResendSuccessViewLogistics == null) {
        break missingId;
      }

      id = R.id.stv_return_complete_view_logistics;
      SuperTextView stvReturnCompleteViewLogistics = rootView.findViewById(id);
      if (stvReturnCompleteViewLogistics == null) {
        break missingId;
      }

      id = R.id.stv_wait_refunds_view_logistics;
      SuperTextView stvWaitRefundsViewLogistics = rootView.findViewById(id);
      if (stvWaitRefundsViewLogistics == null) {
        break missingId;
      }

      id = R.id.tv_cancel_apply;
      TextView tvCancelApply = rootView.findViewById(id);
      if (tvCancelApply == null) {
        break missingId;
      }

      id = R.id.tv_input_express_no;
      TextView tvInputExpressNo = rootView.findViewById(id);
      if (tvInputExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_resend_success_confirm;
      TextView tvResendSuccessConfirm = rootView.findViewById(id);
      if (tvResendSuccessConfirm == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups returned non-null views.
      return new LayoutAfterSaleOrderOperationBinding((LinearLayout) rootView, llApplyChecking,
          llExchangeGoodsComplete, llOrderOperation, llRefundComplete, llReject, llResendSuccess,
          llReturnComplete, llWaitRefunds, llWaitResend, llWaitReturn,
          stvExchangeGoodsCompleteViewLogistics, stvResendSuccessViewLogistics,
          stvReturnCompleteViewLogistics, stvWaitRefundsViewLogistics, tvCancelApply,
          tvInputExpressNo, tvReject, tvResendSuccessConfirm);
    }
    // For example, an absent tv_reject gives a message ending in id/tv_reject, which is easier to
    // trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
