/*
 * Binds the mys_item_home_banner_bakup layout, a LinearLayout root that must contain one
 * ChangeBanner with the ID banner_home. inflate creates the tree and hands it to bind. bind
 * performs that single lookup and either returns the binding or throws with the missing ID's
 * resource name.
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

public final class MysItemHomeBannerBakupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under banner_home. The other banner binding looks up the same ID, but each lookup
   * searches only the root passed to its own bind.
   */
  @NonNull
  public final ChangeBanner bannerHome;

  private MysItemHomeBannerBakupBinding(@NonNull LinearLayout rootView,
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
  public static MysItemHomeBannerBakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemHomeBannerBakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent set to true adds it to the parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.mys_item_home_banner_bakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemHomeBannerBakupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_home;
      ChangeBanner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      // This is reached only after the banner lookup succeeded; the cast still requires a
      // LinearLayout root.
      return new MysItemHomeBannerBakupBinding((LinearLayout) rootView, bannerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
