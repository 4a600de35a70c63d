/*
 * Binds R.layout.mys_fragment_home to a holder with a RecyclerView rv_home and a
 * SmartRefreshLayout srl_refresh under a LinearLayout root. inflate creates the tree and delegates
 * to bind, the only place instances are built, which resolves both ids before constructing one.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MysFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private MysFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHome,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach; the caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent off keeps parent as the source of layout params; the explicit
    // addView then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mys_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysFragmentHomeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // rv_home is checked before srl_refresh; if both are absent, only rv_home is named.
    missingId: {
      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(R.id.rv_home);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      return new MysFragmentHomeBinding((LinearLayout) rootView, rvHome, srlRefresh);
    }
    // The int id becomes a package:id/name string here, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
