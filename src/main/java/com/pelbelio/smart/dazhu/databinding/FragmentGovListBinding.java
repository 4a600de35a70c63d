/*
 * Binds the gov-list layout, whose root is itself a SmartRefreshLayout wrapping a RecyclerView.
 * bind looks up only the recycler by id. The refresh layout is the root view, so rootView and
 * srlRefresh refer to the same object and getRoot returns the SmartRefreshLayout type.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGovListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvGovList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentGovListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvGovList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvGovList = rvGovList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gov_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_gov_list;
      RecyclerView rvGovList = (RecyclerView) rootView.findViewById(id);
      if (rvGovList == null) {
        break missingId;
      }

      // The refresh layout is taken from the root rather than by id, so there is no missing-id
      // case for it. A root of any other type fails this cast with ClassCastException instead of
      // the NullPointerException below.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentGovListBinding((SmartRefreshLayout) rootView, rvGovList, srlRefresh);
    }
    // Only rv_gov_list can be reported here, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
