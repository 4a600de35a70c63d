/*
 * Binds the gov layout to seven typed view fields under a LinearLayout root. inflate builds the
 * view tree and passes its root to bind, which resolves each id in turn. It fails fast with a
 * NullPointerException naming the first id it cannot find, so a binding that is returned has every
 * field set. The fields are final and assigned once in the private constructor, so the object is
 * only a holder that callers read views from after inflate or bind returns.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGovBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerGov;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final ImageView ivBannerGov;

  @NonNull
  public final MagicIndicator magicGov;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager vpGov;

  private FragmentGovBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerGov,
      @NonNull FrameLayout flCalendar, @NonNull ImageView ivBannerGov,
      @NonNull MagicIndicator magicGov, @NonNull TextView tvDate, @NonNull View vStatusBar,
      @NonNull ViewPager vpGov) {
    this.rootView = rootView;
    this.bannerGov = bannerGov;
    this.flCalendar = flCalendar;
    this.ivBannerGov = ivBannerGov;
    this.magicGov = magicGov;
    this.tvDate = tvDate;
    this.vStatusBar = vStatusBar;
    this.vpGov = vpGov;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build layout params from, so the
    // root gets none from its XML layout attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the message names the
      // first in the sequence, banner_gov before fl_calendar and so on.
      id = R.id.banner_gov;
      Banner bannerGov = (Banner) rootView.findViewById(id);
      if (bannerGov == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = (FrameLayout) rootView.findViewById(id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.iv_banner_gov;
      ImageView ivBannerGov = (ImageView) rootView.findViewById(id);
      if (ivBannerGov == null) {
        break missingId;
      }

      id = R.id.magic_gov;
      MagicIndicator magicGov = (MagicIndicator) rootView.findViewById(id);
      if (magicGov == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // No cast is needed because the field is typed as plain View; any view carrying v_status_bar
      // satisfies it.
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_gov;
      ViewPager vpGov = (ViewPager) rootView.findViewById(id);
      if (vpGov == null) {
        break missingId;
      }

      return new FragmentGovBinding((LinearLayout) rootView, bannerGov, flCalendar, ivBannerGov,
          magicGov, tvDate, vStatusBar, vpGov);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
