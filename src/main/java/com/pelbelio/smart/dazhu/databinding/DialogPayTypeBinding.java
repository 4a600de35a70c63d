/*
 * Binds the dialog_pay_type layout, a FrameLayout root holding the app's CommonBtn, two
 * FrameLayouts, three ImageViews and a TextView, to final fields. inflate creates the view tree
 * and calls bind. bind looks up the seven IDs in field order and constructs the binding only when
 * every one is found, so callers can use any field without null checks.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CommonBtn comes from the app's widget package, so the view under btn_pay must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CommonBtn btnPay;

  /**
   * Nested FrameLayouts are bound as well as the root, so they are reachable directly rather than
   * through lookups by callers.
   */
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

  private DialogPayTypeBinding(@NonNull FrameLayout rootView, @NonNull CommonBtn btnPay,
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
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches, and throws
    // NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // btn_pay is checked first, so if several views are absent the exception names btn_pay.
      CommonBtn btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_pay_wx;
      FrameLayout flPayWx = rootView.findViewById(id);
      if (flPayWx == null) {
        break missingId;
      }

      id = R.id.fl_pay_zfb;
      FrameLayout flPayZfb = rootView.findViewById(id);
      if (flPayZfb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_selected_wx;
      // Each ImageView lookup casts on assignment; a view of another class under the same ID
      // throws ClassCastException rather than reaching the null check.
      ImageView ivSelectedWx = rootView.findViewById(id);
      if (ivSelectedWx == null) {
        break missingId;
      }

      id = R.id.iv_selected_zfb;
      ImageView ivSelectedZfb = rootView.findViewById(id);
      if (ivSelectedZfb == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a FrameLayout for this
      // cast.
      return new DialogPayTypeBinding((FrameLayout) rootView, btnPay, flPayWx, flPayZfb, ivClose,
          ivSelectedWx, ivSelectedZfb, tvPrice);
    }
    // id holds the ID from the lookup that broke out, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
