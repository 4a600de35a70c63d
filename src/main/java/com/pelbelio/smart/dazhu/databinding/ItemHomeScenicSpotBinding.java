/*
 * Gives typed access to the nine child views of the item_home_scenic_spot layout, among them a
 * rating bar from an external library and a SuperTextView. The inflate overloads build the layout
 * from resources and pass it to bind. bind looks up each id under the root in a fixed order and
 * either constructs the binding or throws at the first absent view. Callers then read the public
 * fields directly, and getRoot returns the row's LinearLayout for use as an item view.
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

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;

import per.wsj.library.AndRatingBar;

public final class ItemHomeScenicSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndRatingBar arbStar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final SuperTextView tvIsOpen;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vBottomLine;

  /**
   * Every argument arrives already null-checked by bind. The constructor only stores them, so the
   * fields never change after creation.
   */
  private ItemHomeScenicSpotBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar arbStar, @NonNull ImageView ivCover, @NonNull TextView tvDistance,
      @NonNull SuperTextView tvIsOpen, @NonNull TextView tvLocation, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvViews, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.arbStar = arbStar;
    this.ivCover = ivCover;
    this.tvDistance = tvDistance;
    this.tvIsOpen = tvIsOpen;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvViews = tvViews;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the layout gets no container layout parameters and
    // is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_scenic_spot, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers that attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScenicSpotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in this order, so if several views are absent the message names the first.
    // For example, if both arb_star and tv_name are missing, it reports arb_star.
    missingId: {
      id = R.id.arb_star;
      AndRatingBar arbStar = rootView.findViewById(id);
      if (arbStar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_is_open;
      SuperTextView tvIsOpen = rootView.findViewById(id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // Found as a plain View, so a widget of any type carrying this id passes the check.
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ItemHomeScenicSpotBinding((LinearLayout) rootView, arbStar, ivCover, tvDistance,
          tvIsOpen, tvLocation, tvMobile, tvName, tvViews, vBottomLine);
    }
    // getResourceName yields the package-qualified name, so a missing v_bottom_line is reported
    // with a name ending in id/v_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
