/*
 * Binds the order operation layout, whose LinearLayout root is exposed both through getRoot() and
 * as llOrderOperation. It holds nine LinearLayouts, nine SuperTextViews from the coorchice library
 * and seven plain TextViews, all as final public fields. Construction always passes through bind,
 * reached directly or via either inflate overload. bind finds the views one by one in a fixed
 * order and, at the first absent id, abandons the whole binding by throwing NullPointerException.
 * No field is ever null on a returned instance, and the binding holds no state besides these view
 * references.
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

public final class LayoutOrderOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered containers (llComplete1/llComplete2, llWaitEvaluation1/llWaitEvaluation2) are
   * looked up under distinct ids; none is derived from another.
   */
  @NonNull
  public final LinearLayout llComplete1;

  @NonNull
  public final LinearLayout llComplete2;

  @NonNull
  public final LinearLayout llDeleteOrder;

  /**
   * Holds the root itself rather than a looked-up child, so writes to it, such as visibility
   * changes, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout llOrderOperation;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llWaitEvaluation1;

  @NonNull
  public final LinearLayout llWaitEvaluation2;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWaitReceiving;

  /**
   * SuperTextView fields are typed to the library class. The generic findViewById infers that type
   * at assignment, so a view with the right id but a different class fails with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final SuperTextView stvCancelOrder;

  @NonNull
  public final SuperTextView stvComplete1DeleteOrder;

  @NonNull
  public final SuperTextView stvComplete2AfterSale;

  @NonNull
  public final SuperTextView stvComplete2DeleteOrder;

  @NonNull
  public final SuperTextView stvDeleteOrder;

  @NonNull
  public final SuperTextView stvViewLogistics;

  @NonNull
  public final SuperTextView stvWaitEvaluation1ViewLogistics;

  @NonNull
  public final SuperTextView stvWaitEvaluation2AfterSale;

  @NonNull
  public final SuperTextView stvWaitEvaluation2ViewLogistics;

  @NonNull
  public final TextView tvComplete1LookEvaluation;

  @NonNull
  public final TextView tvComplete2LookEvaluation;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvEvaluation1;

  @NonNull
  public final TextView tvEvaluation2;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefund;

  /**
   * All twenty-five view references plus the root arrive already checked by bind. The parameter
   * order must match the constructor call in bind exactly, because several neighbouring arguments
   * share a type and a swap would still compile.
   */
  private LayoutOrderOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplete1, @NonNull LinearLayout llComplete2,
      @NonNull LinearLayout llDeleteOrder, @NonNull LinearLayout llOrderOperation,
      @NonNull LinearLayout llRefund, @NonNull LinearLayout llWaitEvaluation1,
      @NonNull LinearLayout llWaitEvaluation2, @NonNull LinearLayout llWaitPay,
      @NonNull LinearLayout llWaitReceiving, @NonNull SuperTextView stvCancelOrder,
      @NonNull SuperTextView stvComplete1DeleteOrder,
      @NonNull SuperTextView stvComplete2AfterSale,
      @NonNull SuperTextView stvComplete2DeleteOrder,
      @NonNull SuperTextView stvDeleteOrder, @NonNull SuperTextView stvViewLogistics,
      @NonNull SuperTextView stvWaitEvaluation1ViewLogistics,
      @NonNull SuperTextView stvWaitEvaluation2AfterSale,
      @NonNull SuperTextView stvWaitEvaluation2ViewLogistics,
      @NonNull TextView tvComplete1LookEvaluation,
      @NonNull TextView tvComplete2LookEvaluation, @NonNull TextView tvConfirmReceipt,
      @NonNull TextView tvEvaluation1, @NonNull TextView tvEvaluation2, @NonNull TextView tvPay,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.llComplete1 = llComplete1;
    this.llComplete2 = llComplete2;
    this.llDeleteOrder = llDeleteOrder;
    this.llOrderOperation = llOrderOperation;
    this.llRefund = llRefund;
    this.llWaitEvaluation1 = llWaitEvaluation1;
    this.llWaitEvaluation2 = llWaitEvaluation2;
    this.llWaitPay = llWaitPay;
    this.llWaitReceiving = llWaitReceiving;
    this.stvCancelOrder = stvCancelOrder;
    this.stvComplete1DeleteOrder = stvComplete1DeleteOrder;
    this.stvComplete2AfterSale = stvComplete2AfterSale;
    this.stvComplete2DeleteOrder = stvComplete2DeleteOrder;
    this.stvDeleteOrder = stvDeleteOrder;
    this.stvViewLogistics = stvViewLogistics;
    this.stvWaitEvaluation1ViewLogistics = stvWaitEvaluation1ViewLogistics;
    this.stvWaitEvaluation2AfterSale = stvWaitEvaluation2AfterSale;
    this.stvWaitEvaluation2ViewLogistics = stvWaitEvaluation2ViewLogistics;
    this.tvComplete1LookEvaluation = tvComplete1LookEvaluation;
    this.tvComplete2LookEvaluation = tvComplete2LookEvaluation;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvEvaluation1 = tvEvaluation1;
    this.tvEvaluation2 = tvEvaluation2;
    this.tvPay = tvPay;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not applied until the
    // caller attaches the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attachToParent only controls whether addView runs
    // afterwards. Either way, bind sees the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_order_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before calling findViewById, so when a null result triggers the
    // break, id still names the failing view for the message built after the block.
    missingId: {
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

      // The root is taken by cast instead of by id lookup, so the root's own id is never checked.
      // A root that is not a LinearLayout throws ClassCastException here, before the later lookups
      // run.
      LinearLayout llOrderOperation = (LinearLayout) rootView;

      id = R.id.ll_refund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      // Lookups continue in field order after the root. A missing ll_wait_evaluation_1 is reported
      // even if later ids are also absent, because only the first failure is named.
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

      // From here the SuperTextView lookups start. Their null checks work the same way as for the
      // containers, even though these views come from a third-party class.
      id = R.id.stv_cancel_order;
      SuperTextView stvCancelOrder = rootView.findViewById(id);
      if (stvCancelOrder == null) {
        break missingId;
      }

      id = R.id.stv_complete_1_delete_order;
      SuperTextView stvComplete1DeleteOrder = rootView.findViewById(id);
      if (stvComplete1DeleteOrder == null) {
        break missingId;
      }

      id = R.id.stv_complete_2_after_sale;
      SuperTextView stvComplete2AfterSale = rootView.findViewById(id);
      if (stvComplete2AfterSale == null) {
        break missingId;
      }

      id = R.id.stv_complete_2_delete_order;
      SuperTextView stvComplete2DeleteOrder = rootView.findViewById(id);
      if (stvComplete2DeleteOrder == null) {
        break missingId;
      }

      id = R.id.stv_delete_order;
      SuperTextView stvDeleteOrder = rootView.findViewById(id);
      if (stvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.stv_view_logistics;
      SuperTextView stvViewLogistics = rootView.findViewById(id);
      if (stvViewLogistics == null) {
        break missingId;
      }

      id = R.id.stv_wait_evaluation_1_view_logistics;
      SuperTextView stvWaitEvaluation1ViewLogistics = rootView.findViewById(id);
      if (stvWaitEvaluation1ViewLogistics == null) {
        break missingId;
      }

      id = R.id.stv_wait_evaluation_2_after_sale;
      SuperTextView stvWaitEvaluation2AfterSale = rootView.findViewById(id);
      if (stvWaitEvaluation2AfterSale == null) {
        break missingId;
      }

      id = R.id.stv_wait_evaluation_2_view_logistics;
      SuperTextView stvWaitEvaluation2ViewLogistics = rootView.findViewById(id);
      if (stvWaitEvaluation2ViewLogistics == null) {
        break missingId;
      }

      // The remaining lookups bind plain TextViews. tv_complete_1_look_evaluation and
      // tv_complete_2_look_evaluation are separate ids and must both exist.
      id = R.id.tv_complete_1_look_evaluation;
      TextView tvComplete1LookEvaluation = rootView.findViewById(id);
      if (tvComplete1LookEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_complete_2_look_evaluation;
      TextView tvComplete2LookEvaluation = rootView.findViewById(id);
      if (tvComplete2LookEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = rootView.findViewById(id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_1;
      TextView tvEvaluation1 = rootView.findViewById(id);
      if (tvEvaluation1 == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_2;
      TextView tvEvaluation2 = rootView.findViewById(id);
      if (tvEvaluation2 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      // The first argument and llOrderOperation are the same cast root, so getRoot() and
      // llOrderOperation always refer to one object.
      return new LayoutOrderOperationBinding((LinearLayout) rootView, llComplete1, llComplete2,
          llDeleteOrder, llOrderOperation, llRefund, llWaitEvaluation1, llWaitEvaluation2,
          llWaitPay, llWaitReceiving, stvCancelOrder, stvComplete1DeleteOrder,
          stvComplete2AfterSale, stvComplete2DeleteOrder, stvDeleteOrder, stvViewLogistics,
          stvWaitEvaluation1ViewLogistics, stvWaitEvaluation2AfterSale,
          stvWaitEvaluation2ViewLogistics, tvComplete1LookEvaluation, tvComplete2LookEvaluation,
          tvConfirmReceipt, tvEvaluation1, tvEvaluation2, tvPay, tvRefund);
    }
    // Runs only after a break. For instance, if tv_refund alone is missing, all twenty-four
    // earlier checks pass, id equals R.id.tv_refund, and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
