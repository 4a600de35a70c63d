/*
 * Wraps the scenic-spot detail title bar layout, exposing the collection and share ImageViews as
 * final fields. Each inflate overload inflates layout_title_bar_scenic_spot_detail_custom_view,
 * optionally adds it to the parent, and passes the root to bind. bind returns an instance only
 * after finding both views; otherwise it throws, naming the absent id.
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

public final class LayoutTitleBarScenicSpotDetailCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShare;

  private LayoutTitleBarScenicSpotDetailCustomViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTitleBarScenicSpotDetailCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarScenicSpotDetailCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root, which bind searches and
    // later casts.
    View root = inflater.inflate(R.layout.layout_title_bar_scenic_spot_detail_custom_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarScenicSpotDetailCustomViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      // Reached only when iv_collection was found; if iv_share is absent, the message names
      // iv_share.
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      return new LayoutTitleBarScenicSpotDetailCustomViewBinding((LinearLayout) rootView,
          ivCollection, ivShare);
    }
    // getResourceName gives package:type/entry text, for example a name ending in :id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
