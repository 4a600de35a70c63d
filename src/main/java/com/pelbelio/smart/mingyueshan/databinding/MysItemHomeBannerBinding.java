/*
 * Binds the mys_item_home_banner layout and exposes its single ChangeBanner child, found under
 * banner_home, together with the LinearLayout root. It has the same shape as the binding for
 * mys_item_home_banner_bakup; the two differ only in which layout resource inflate loads. bind
 * therefore accepts any tree whose LinearLayout root contains a ChangeBanner with that ID.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.ChangeBanner;

public final class MysItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeBanner bannerHome;

  private MysItemHomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeBanner bannerHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is the only point where this class differs from the backup banner
    // binding.
    View root = inflater.inflate(R.layout.mys_item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemHomeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, the labeled block either builds the binding or breaks with id set
    // to banner_home.
    missingId: {
      id = R.id.banner_home;
      ChangeBanner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      return new MysItemHomeBannerBinding((LinearLayout) rootView, bannerHome);
    }
    // The message carries the full resource name that getResourceName returns for banner_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
