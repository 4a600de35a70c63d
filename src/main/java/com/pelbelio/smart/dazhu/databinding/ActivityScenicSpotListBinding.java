/*
 * Binds the activity_scenic_spot_list layout to twelve final view fields under a LinearLayout
 * root. There are three icon, label and container triples for level, rule and state, plus a
 * RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate overloads produce the root and
 * pass it to bind. bind searches the whole subtree for each id in order and either returns a fully
 * populated binding or throws naming the first id it could not find.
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

public final class ActivityScenicSpotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView rvScenicSpotList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvState;

  private ActivityScenicSpotListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivRule, @NonNull ImageView ivState, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llRule, @NonNull LinearLayout llState,
      @NonNull RecyclerView rvScenicSpotList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvLevel, @NonNull TextView tvRule,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivRule = ivRule;
    this.ivState = ivState;
    this.llLevel = llLevel;
    this.llRule = llRule;
    this.llState = llState;
    this.rvScenicSpotList = rvScenicSpotList;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.tvLevel = tvLevel;
    this.tvRule = tvRule;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicSpotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicSpotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. The boolean stays false here
    // because attaching is handled explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_scenic_spot_list, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicSpotListBinding bind(@NonNull View rootView) {
    int id;
    // If ll_rule is absent, iv_level through ll_level succeed, the break leaves id = R.id.ll_rule,
    // and the six lookups after it are skipped.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      // findViewById searches all descendants, so the list is found even when nested inside
      // srl_refresh. Nesting depth does not matter for any of these lookups.
      id = R.id.rv_scenic_spot_list;
      RecyclerView rvScenicSpotList = rootView.findViewById(id);
      if (rvScenicSpotList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Each argument is non-null here because every null result left the block earlier.
      return new ActivityScenicSpotListBinding((LinearLayout) rootView, ivLevel, ivRule, ivState,
          llLevel, llRule, llState, rvScenicSpotList, srlRefresh, titleBar, tvLevel, tvRule,
          tvState);
    }
    // getResourceName turns the id into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
