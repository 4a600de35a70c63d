/*
 * Binds the home layout under a LinearLayout root to seven typed fields. inflate produces the view
 * tree and passes its root to bind. bind searches the whole tree with findViewById for each id in
 * a fixed order, then either builds the binding with all of them or throws a NullPointerException
 * naming the first absent id. Nothing is checked beyond presence and the casts, so a view with the
 * right id but the wrong class surfaces as ClassCastException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final View vStatusBar;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llWeather, @NonNull RecyclerView rvHome,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNotices,
      @NonNull TextView tvWeather, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llWeather = llWeather;
    this.rvHome = rvHome;
    this.srlRefresh = srlRefresh;
    this.tvNotices = tvNotices;
    this.tvWeather = tvWeather;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards means inflate returns the layout's own root in
    // both cases. When attachToParent is false, the caller is left to add getRoot to a container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = (LinearLayout) rootView.findViewById(id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = (RecyclerView) rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      // srl_refresh is looked up as a descendant here, unlike the gov-list layout where the
      // refresh layout is the root. findViewById would also match the root itself if it carried
      // this id.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_notices;
      TextView tvNotices = (TextView) rootView.findViewById(id);
      if (tvNotices == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is the same alphabetical-by-id order the
      // lookups use. Both TextViews share a type, so swapping tvNotices and tvWeather here would
      // still compile but wire the wrong views.
      return new FragmentHomeBinding((LinearLayout) rootView, ivSearch, llWeather, rvHome,
          srlRefresh, tvNotices, tvWeather, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
