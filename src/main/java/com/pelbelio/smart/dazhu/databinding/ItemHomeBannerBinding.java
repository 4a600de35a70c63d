/*
 * Binds the item_home_banner layout, whose root is a FrameLayout holding a Banner view from the
 * com.youth.banner library and a TextView. inflate creates the layout and hands the root to bind.
 * bind resolves banner_home and then tv_banner_name, so a built instance always carries both.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.youth.banner.Banner;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only finds the banner; it configures nothing on it.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final TextView tvBannerName;

  private ItemHomeBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerHome,
      @NonNull TextView tvBannerName) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.tvBannerName = tvBannerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the FrameLayout itself. When attachToParent is
    // true, the view is added afterwards.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.tv_banner_name;
      TextView tvBannerName = rootView.findViewById(id);
      if (tvBannerName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the getRoot return type. A LinearLayout root
      // would throw ClassCastException here.
      return new ItemHomeBannerBinding((FrameLayout) rootView, bannerHome, tvBannerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
