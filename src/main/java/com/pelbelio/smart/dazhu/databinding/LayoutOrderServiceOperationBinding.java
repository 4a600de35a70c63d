/*
 * Wraps the order service operation layout so callers get its sixteen LinearLayout sections and
 * the cancel-order SuperTextView as final fields instead of repeated lookups. Control runs from
 * either inflate overload into LayoutInflater and then into bind. bind finds every view by id and
 * only then calls the private constructor. Because bind is the sole path to the constructor, any
 * instance holds all seventeen views plus the root. A layout missing any of them yields an
 * exception instead of an instance.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the instance holds no
 * state beyond the view references fixed at construction.
 */
public final class LayoutOrderServiceOperationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and handed out only through getRoot, which
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplete1;

  @NonNull
  public final LinearLayout llComplete2;

  @NonNull
  public final LinearLayout llDeleteOrder;

  @NonNull
  public final LinearLayout llExchangeGoods;

  @NonNull
  public final LinearLayout llExchangeGoodsSuccess;

  @NonNull
  public final LinearLayout llRefundSuccess;

  @NonNull
  public final LinearLayout llSaleServiceAgree;

  @NonNull
  public final LinearLayout llSaleServiceIng;

  @NonNull
  public final LinearLayout llSaleServiceReject;

  @NonNull
  public final LinearLayout llWaitDelivery;

  @NonNull
  public final LinearLayout llWaitEvaluation1;

  @NonNull
  public final LinearLayout llWaitEvaluation2;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWaitReceiving;

  @NonNull
  public final LinearLayout llWaitSellerDelivery;

  @NonNull
  public final LinearLayout llWaitSellerReDelivery;

  /**
   * Typed as the library's SuperTextView, so the layout must declare that class under
   * stv_cancel_order; a plain TextView there fails with ClassCastException in bind, not with the
   * missing-view message.
   */
  @NonNull
  public final SuperTextView stvCancelOrder;

  /**
   * Does no checking of its own and only copies references; the non-null guarantee rests on bind,
   * its one caller.
   */
  private LayoutOrderServiceOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplete1, @NonNull LinearLayout llComplete2,
      @NonNull LinearLayout llDeleteOrder, @NonNull LinearLayout llExchangeGoods,
      @NonNull LinearLayout llExchangeGoodsSuccess, @NonNull LinearLayout llRefundSuccess,
      @NonNull LinearLayout llSaleServiceAgree, @NonNull LinearLayout llSaleServiceIng,
      @NonNull LinearLayout llSaleServiceReject, @NonNull LinearLayout llWaitDelivery,
      @NonNull LinearLayout llWaitEvaluation1, @NonNull LinearLayout llWaitEvaluation2,
      @NonNull LinearLayout llWaitPay, @NonNull LinearLayout llWaitReceiving,
      @NonNull LinearLayout llWaitSellerDelivery, @NonNull LinearLayout llWaitSellerReDelivery,
      @NonNull SuperTextView stvCancelOrder) {
    this.rootView = rootView;
    this.llComplete1 = llComplete1;
    this.llComplete2 = llComplete2;
    this.llDeleteOrder = llDeleteOrder;
    this.llExchangeGoods = llExchangeGoods;
    this.llExchangeGoodsSuccess = llExchangeGoodsSuccess;
    this.llRefundSuccess = llRefundSuccess;
    this.llSaleServiceAgree = llSaleServiceAgree;
    this.llSaleServiceIng = llSaleServiceIng;
    this.llSaleServiceReject = llSaleServiceReject;
    this.llWaitDelivery = llWaitDelivery;
    this.llWaitEvaluation1 = llWaitEvaluation1;
    this.llWaitEvaluation2 = llWaitEvaluation2;
    this.llWaitPay = llWaitPay;
    this.llWaitReceiving = llWaitReceiving;
    this.llWaitSellerDelivery = llWaitSellerDelivery;
    this.llWaitSellerReDelivery = llWaitSellerReDelivery;
    this.stvCancelOrder = stvCancelOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderServiceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes produce no LayoutParams, so
    // whoever adds the root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderServiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_order_service_operation, parent, false);
    // Attaching is done here by hand with addView; a true flag with a null parent throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all seventeen views beneath rootView in a fixed order and returns a binding only if
   * every lookup succeeds; findViewById also matches rootView itself.
   */
  @NonNull
  public static LayoutOrderServiceOperationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return below and falling
    // through to the throw with id still set to the view that was not found.
    missingId: {
      // Lookup order decides what gets reported: if both ll_complete_1 and stv_cancel_order were
      // absent, the search stops here and names ll_complete_1.
      id = R.id.ll_complete_1;
      LinearLayout llComplete1 = rootView.findViewById(id);
      if (llComplete1 == null) {
        break missingId;
      }

      id = R.id.ll_complete_2;
      LinearLayout llComplete2 = rootView.findViewById(id);
      if (llComplete2 == null) {
        break missingId;
      }

      id = R.id.ll_delete_order;
      LinearLayout llDeleteOrder = rootView.findViewById(id);
      if (llDeleteOrder == null) {
        break missingId;
      }

      id = R.id.ll_exchange_goods;
      LinearLayout llExchangeGoods = rootView.findViewById(id);
      if (llExchangeGoods == null) {
        break missingId;
      }

      id = R.id.ll_exchange_goods_success;
      LinearLayout llExchangeGoodsSuccess = rootView.findViewById(id);
      if (llExchangeGoodsSuccess == null) {
        break missingId;
      }

      id = R.id.ll_refund_success;
      LinearLayout llRefundSuccess = rootView.findViewById(id);
      if (llRefundSuccess == null) {
        break missingId;
      }

      id = R.id.ll_sale_service_agree;
      LinearLayout llSaleServiceAgree = rootView.findViewById(id);
      if (llSaleServiceAgree == null) {
        break missingId;
      }

      id = R.id.ll_sale_service_ing;
      LinearLayout llSaleServiceIng = rootView.findViewById(id);
      if (llSaleServiceIng == null) {
        break missingId;
      }

      id = R.id.ll_sale_service_reject;
      LinearLayout llSaleServiceReject = rootView.findViewById(id);
      if (llSaleServiceReject == null) {
        break missingId;
      }

      id = R.id.ll_wait_delivery;
      LinearLayout llWaitDelivery = rootView.findViewById(id);
      if (llWaitDelivery == null) {
        break missingId;
      }

      id = R.id.ll_wait_evaluation_1;
      LinearLayout llWaitEvaluation1 = rootView.findViewById(id);
      if (llWaitEvaluation1 == null) {
        break missingId;
      }

      id = R.id.ll_wait_evaluation_2;
      LinearLayout llWaitEvaluation2 = rootView.findViewById(id);
      if (llWaitEvaluation2 == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = rootView.findViewById(id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_wait_receiving;
      LinearLayout llWaitReceiving = rootView.findViewById(id);
      if (llWaitReceiving == null) {
        break missingId;
      }

      id = R.id.ll_wait_seller_delivery;
      LinearLayout llWaitSellerDelivery = rootView.findViewById(id);
      if (llWaitSellerDelivery == null) {
        break missingId;
      }

      id = R.id.ll_wait_seller_re_delivery;
      LinearLayout llWaitSellerReDelivery = rootView.findViewById(id);
      if (llWaitSellerReDelivery == null) {
        break missingId;
      }

      id = R.id.stv_cancel_order;
      SuperTextView stvCancelOrder = rootView.findViewById(id);
      if (stvCancelOrder == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast needs the layout's root to be
      // a LinearLayout, otherwise ClassCastException is thrown here.
      return new LayoutOrderServiceOperationBinding((LinearLayout) rootView, llComplete1,
          llComplete2, llDeleteOrder, llExchangeGoods, llExchangeGoodsSuccess, llRefundSuccess,
          llSaleServiceAgree, llSaleServiceIng, llSaleServiceReject, llWaitDelivery,
          llWaitEvaluation1, llWaitEvaluation2, llWaitPay, llWaitReceiving, llWaitSellerDelivery,
          llWaitSellerReDelivery, stvCancelOrder);
    }
    // getResourceName turns the numeric id into package:type/entry text, so a missing wait-pay
    // section is reported with a name ending in :id/ll_wait_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this unchecked exception, so it propagates to whatever code
    // asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
