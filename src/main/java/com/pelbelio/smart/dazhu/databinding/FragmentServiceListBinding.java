/*
 * Binds fragment_service_list: a LinearLayout root holding the rv_service_list RecyclerView and
 * the srl_refresh SmartRefreshLayout. inflate creates the tree without attaching it, adds it to
 * parent when asked, and then calls bind. bind resolves both children in turn and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding has both fields
 * set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 服务列表界面
 */
public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvServiceList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvServiceList = rvServiceList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves the attach to the addView below; passing attachToParent true with a null parent
    // is not allowed there.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree, so the RecyclerView may sit inside
      // the refresh layout rather than directly under the root.
      id = R.id.rv_service_list;
      RecyclerView rvServiceList = (RecyclerView) rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentServiceListBinding((LinearLayout) rootView, rvServiceList, srlRefresh);
    }
    // If the RecyclerView is found but srl_refresh is not, id is R.id.srl_refresh and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
