/*
 * Binds the activity_service_recommend_list layout, whose root is a LinearLayout, to twelve typed
 * fields: three image views, three row containers, a RecyclerView, a SmartRefreshLayout, the title
 * bar and three text views. inflate creates the view tree and delegates to bind. bind resolves the
 * children in a fixed order and stops at the first missing ID. Only if all twelve are found does
 * the private constructor run, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and is set once in the constructor, so a binding keeps pointing at the same
 * views for as long as it lives.
 */
public final class ActivityServiceRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivViews;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final RecyclerView rvScenicSpotList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvViews;

  /**
   * The parameters follow the same order as the lookups in bind, and the constructor assigns them
   * without validation.
   */
  private ActivityServiceRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDistance, @NonNull ImageView ivLocation, @NonNull ImageView ivViews,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llViews, @NonNull RecyclerView rvScenicSpotList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivLocation = ivLocation;
    this.ivViews = ivViews;
    this.llDistance = llDistance;
    this.llLocation = llLocation;
    this.llViews = llViews;
    this.rvScenicSpotList = rvScenicSpotList;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, even when a parent is given. A parent only supplies
    // layout params here, and addView below does the attach when requested.
    View root = inflater.inflate(R.layout.activity_service_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRecommendListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order decides which ID the error reports. If both iv_views and tv_views are
    // missing, the message names iv_views because it is checked first, and the lookups after it do
    // not run.
    missingId: {
      id = R.id.iv_distance;
      ImageView ivDistance = (ImageView) rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_views;
      ImageView ivViews = (ImageView) rootView.findViewById(id);
      if (ivViews == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = (LinearLayout) rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_views;
      LinearLayout llViews = (LinearLayout) rootView.findViewById(id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.rv_scenic_spot_list;
      RecyclerView rvScenicSpotList = (RecyclerView) rootView.findViewById(id);
      if (rvScenicSpotList == null) {
        break missingId;
      }

      // The cast needs the found view to be a SmartRefreshLayout or a subclass; a view of another
      // class under this ID raises ClassCastException instead of the missing-view error.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = (TextView) rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // promise on the fields hold.
      return new ActivityServiceRecommendListBinding((LinearLayout) rootView, ivDistance, ivLocation,
          ivViews, llDistance, llLocation, llViews, rvScenicSpotList, srlRefresh, titleBar,
          tvDistance, tvLocation, tvViews);
    }
    // The message uses the resource name, not the raw integer, so the failing ID can be read
    // directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
