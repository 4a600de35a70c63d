/*
 * Binds the five views of the receiving-address layout, among them a RecyclerView, a
 * SmartRefreshLayout, a no-data container and a title bar, so callers reach them through fields.
 * inflate builds the layout and passes its root to bind, which resolves each id and returns the
 * binding only when none is missing.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddReceivingAddress;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvReceivingAddress;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddReceivingAddress, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvReceivingAddress, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flAddReceivingAddress = flAddReceivingAddress;
    this.llNoData = llNoData;
    this.rvReceivingAddress = rvReceivingAddress;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout parameters only, then adds the root to it if asked;
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first missing id, in the order fl_add_receiving_address, ll_no_data,
    // rv_receiving_address, srl_refresh, title_bar, is the one reported; later ids are not checked
    // once a lookup fails.
    missingId: {
      id = R.id.fl_add_receiving_address;
      FrameLayout flAddReceivingAddress = rootView.findViewById(id);
      if (flAddReceivingAddress == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_receiving_address;
      RecyclerView rvReceivingAddress = rootView.findViewById(id);
      if (rvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // SmartRefreshLayout comes from a library rather than this package, yet it is bound the same
      // way: the found view must be of that type or the cast fails.
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ActivityReceivingAddressBinding((LinearLayout) rootView, flAddReceivingAddress,
          llNoData, rvReceivingAddress, srlRefresh, titleBar);
    }
    // The id's resource name, not its integer value, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
