/*
 * Wraps the order details layout: a LinearLayout root with one ImageView, two LinearLayouts and
 * thirteen TextViews exposed as final public fields. The inflate overloads inflate the layout and
 * hand its root to bind. bind resolves each required view by id in a fixed order, so callers get
 * either a binding whose every field is non-null or a NullPointerException naming the first id
 * that failed. Instances come only from bind, through the private constructor that stores each
 * reference once.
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

public final class LayoutOrderMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderMoreLine;

  @NonNull
  public final LinearLayout llCancelReason;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llOrderMore;

  @NonNull
  public final TextView tvCancelAt;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelType;

  @NonNull
  public final TextView tvConfirmAt;

  @NonNull
  public final TextView tvConfirmAt1;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAt;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSendAt;

  /**
   * Private so that every instance goes through bind, which has already null-checked each view
   * argument before this runs.
   */
  private LayoutOrderMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderMoreLine, @NonNull LinearLayout llCancelReason,
      @NonNull LinearLayout llOrderMore, @NonNull TextView tvCancelAt,
      @NonNull TextView tvCancelReason, @NonNull TextView tvCancelType,
      @NonNull TextView tvConfirmAt, @NonNull TextView tvConfirmAt1, @NonNull TextView tvCreateAt,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayAt, @NonNull TextView tvPayType,
      @NonNull TextView tvReceiver, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvRemarks, @NonNull TextView tvSendAt) {
    this.rootView = rootView;
    this.ivOrderMoreLine = ivOrderMoreLine;
    this.llCancelReason = llCancelReason;
    this.llOrderMore = llOrderMore;
    this.tvCancelAt = tvCancelAt;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelType = tvCancelType;
    this.tvConfirmAt = tvConfirmAt;
    this.tvConfirmAt1 = tvConfirmAt1;
    this.tvCreateAt = tvCreateAt;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAt = tvPayAt;
    this.tvPayType = tvPayType;
    this.tvReceiver = tvReceiver;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvRemarks = tvRemarks;
    this.tvSendAt = tvSendAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes only take effect once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachToParent decides only whether addView
    // runs afterwards, before the lookups in bind.
    View root = inflater.inflate(R.layout.layout_order_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMoreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a single exit point: a break skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.iv_order_more_line;
      ImageView ivOrderMoreLine = rootView.findViewById(id);
      if (ivOrderMoreLine == null) {
        break missingId;
      }

      // ll_cancel_reason is required like every other child, so a layout without it fails here
      // instead of leaving llCancelReason null.
      id = R.id.ll_cancel_reason;
      LinearLayout llCancelReason = rootView.findViewById(id);
      if (llCancelReason == null) {
        break missingId;
      }

      // No lookup or null check here, because the root doubles as llOrderMore. The root's own id
      // is never verified, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llOrderMore = (LinearLayout) rootView;

      id = R.id.tv_cancel_at;
      TextView tvCancelAt = rootView.findViewById(id);
      if (tvCancelAt == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_type;
      TextView tvCancelType = rootView.findViewById(id);
      if (tvCancelType == null) {
        break missingId;
      }

      id = R.id.tv_confirm_at;
      TextView tvConfirmAt = rootView.findViewById(id);
      if (tvConfirmAt == null) {
        break missingId;
      }

      // tv_confirm_at_1 is a separate id from tv_confirm_at, and both must be present. If the
      // layout reuses one id, findViewById returns whichever matching view its tree search reaches
      // first.
      id = R.id.tv_confirm_at_1;
      TextView tvConfirmAt1 = rootView.findViewById(id);
      if (tvConfirmAt1 == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = rootView.findViewById(id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_at;
      TextView tvPayAt = rootView.findViewById(id);
      if (tvPayAt == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_send_at;
      TextView tvSendAt = rootView.findViewById(id);
      if (tvSendAt == null) {
        break missingId;
      }

      // rootView and llOrderMore come from the same cast, so the binding stores one object under
      // two fields.
      return new LayoutOrderMoreInfoBinding((LinearLayout) rootView, ivOrderMoreLine, llCancelReason,
          llOrderMore, tvCancelAt, tvCancelReason, tvCancelType, tvConfirmAt, tvConfirmAt1,
          tvCreateAt, tvOrderNo, tvPayAt, tvPayType, tvReceiver, tvReceiverAddress, tvRemarks,
          tvSendAt);
    }
    // Reached only through a break. For example, if tv_pay_at is absent, every earlier lookup
    // succeeded and id still holds R.id.tv_pay_at. getResourceName turns it into the full
    // package:type/name string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
