/*
 * Binds fragment_specialty_mall, whose LinearLayout root holds two RecyclerViews, a
 * SmartRefreshLayout, a TitleBar and a plain View. The inflate overloads build the tree and pass
 * the root to bind. bind looks the five IDs up in a fixed order and leaves the labeled block at
 * the first null. It then throws a NullPointerException carrying that ID's resource name, so a
 * returned instance has every field set.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 特产商城界面
 */
public final class FragmentSpecialtyMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvMallCategory;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Kept as a plain View because bind performs no cast on it; any view class carrying v_status_bar
   * satisfies the lookup.
   */
  @NonNull
  public final View vStatusBar;

  private FragmentSpecialtyMallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvMallCategory,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleBar titleBar,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.rvMallCategory = rvMallCategory;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialtyMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialtyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only sets layout params; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_specialty_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialtyMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_mall_category;
      RecyclerView rvMallCategory = (RecyclerView) rootView.findViewById(id);
      if (rvMallCategory == null) {
        break missingId;
      }

      // IDs such as srl_refresh and title_bar also appear in other layouts, but each lookup
      // searches only this rootView's subtree, so there is no clash.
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

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentSpecialtyMallBinding((LinearLayout) rootView, rvGoods, rvMallCategory,
          srlRefresh, titleBar, vStatusBar);
    }
    // Example: with the first four views found and v_status_bar absent, id is R.id.v_status_bar
    // and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
