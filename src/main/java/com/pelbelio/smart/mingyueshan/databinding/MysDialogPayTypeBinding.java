/*
 * Gives typed access to the views of R.layout.mys_dialog_pay_type: a MysCommonBtn, the
 * FrameLayouts fl_pay_wx and fl_pay_zfb, the images iv_selected_wx, iv_selected_zfb and iv_close,
 * and a price text. Both inflate overloads funnel into bind, which runs seven id lookups in a
 * fixed order and either returns a filled holder or throws. The root is a FrameLayout, so getRoot
 * and the cast in bind use that type.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;

public final class MysDialogPayTypeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MysCommonBtn btnPay;

  @NonNull
  public final FrameLayout flPayWx;

  @NonNull
  public final FrameLayout flPayZfb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectedWx;

  @NonNull
  public final ImageView ivSelectedZfb;

  @NonNull
  public final TextView tvPrice;

  private MysDialogPayTypeBinding(@NonNull FrameLayout rootView, @NonNull MysCommonBtn btnPay,
      @NonNull FrameLayout flPayWx, @NonNull FrameLayout flPayZfb, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectedWx, @NonNull ImageView ivSelectedZfb,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.flPayWx = flPayWx;
    this.flPayZfb = flPayZfb;
    this.ivClose = ivClose;
    this.ivSelectedWx = ivSelectedWx;
    this.ivSelectedZfb = ivSelectedZfb;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes yield no layout params; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_dialog_pay_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysDialogPayTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // There are seven lookups, one per public field; a null at any step skips the rest and lands
    // on the throw.
    missingId: {
      id = R.id.btn_pay;
      MysCommonBtn btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_pay_wx;
      FrameLayout flPayWx = rootView.findViewById(R.id.fl_pay_wx);
      if (flPayWx == null) {
        break missingId;
      }

      id = R.id.fl_pay_zfb;
      FrameLayout flPayZfb = rootView.findViewById(R.id.fl_pay_zfb);
      if (flPayZfb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_selected_wx;
      ImageView ivSelectedWx = rootView.findViewById(R.id.iv_selected_wx);
      if (ivSelectedWx == null) {
        break missingId;
      }

      id = R.id.iv_selected_zfb;
      ImageView ivSelectedZfb = rootView.findViewById(R.id.iv_selected_zfb);
      if (ivSelectedZfb == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MysDialogPayTypeBinding((FrameLayout) rootView, btnPay, flPayWx, flPayZfb, ivClose,
          ivSelectedWx, ivSelectedZfb, tvPrice);
    }
    // If only tv_price is absent, the first six lookups succeed, id ends as R.id.tv_price, and the
    // message carries its package:id/tv_price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
