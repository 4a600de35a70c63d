/*
 * Connects the after-sale order list layout to three typed views: a RecyclerView, a
 * SmartRefreshLayout from the scwang smart refresh library, and the shared TitleBar. inflate
 * builds the tree and passes the root to bind. bind finds each view by ID and stops with a
 * NullPointerException at the first one missing.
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

public final class ActivityAfterSaleOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAfterSaleOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvOrderList = rvOrderList;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added by hand only when asked, so this method returns
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_after_sale_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last ID tried, so a break leaves it pointing at the missing view for the
    // message built below.
    missingId: {
      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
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

      // Reached only when all three views are found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityAfterSaleOrderListBinding((LinearLayout) rootView, rvOrderList, srlRefresh,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not handled in bind, so callers of either inflate see it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
