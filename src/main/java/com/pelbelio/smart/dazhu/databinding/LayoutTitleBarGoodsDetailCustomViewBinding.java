/*
 * Wraps the goods-detail title bar layout, giving callers its collection and share ImageViews as
 * final fields. Inflation goes through LayoutInflater without attaching, then bind looks up both
 * ids and calls the private constructor only when both exist. The ids are the same ones the other
 * title-bar bindings read, but this class inflates and binds its own layout resource.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class LayoutTitleBarGoodsDetailCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShare;

  private LayoutTitleBarGoodsDetailCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarGoodsDetailCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarGoodsDetailCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates layout_title_bar_goods_detail_custom_view; passing false keeps the inflater from
    // attaching the view and makes it return the layout root.
    View root = inflater.inflate(R.layout.layout_title_bar_goods_detail_custom_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarGoodsDetailCustomViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the return to the throw, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown after both lookups succeeded.
      return new LayoutTitleBarGoodsDetailCustomViewBinding((LinearLayout) rootView, ivCollection,
          ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
