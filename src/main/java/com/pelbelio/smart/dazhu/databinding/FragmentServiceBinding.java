/*
 * Binds the fragment_service layout, whose LinearLayout root holds eight required child views, one
 * of them an included layout with its own binding class. inflate builds the tree without attaching
 * it, adds it to parent when attachToParent is true, and hands the root to bind. bind resolves the
 * IDs one after another and stops at the first missing one, reporting it by resource name. The
 * included section is stored as a LayoutServiceTopBinding, not as a raw View. A caller therefore
 * gets either a fully populated binding or a NullPointerException, never a partly filled one.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 服务界面
 */
public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerService;

  @NonNull
  public final ImageView ivBannerService;

  /**
   * Holds the binding of the included ll_service_top layout rather than its root View, so the
   * nested views are reached through this object.
   */
  @NonNull
  public final LayoutServiceTopBinding llServiceTop;

  @NonNull
  public final MagicIndicator magicService;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stored as a plain View: bind applies no cast to it, so a view of any class carrying this ID is
   * accepted.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager vpService;

  private FragmentServiceBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerService,
      @NonNull ImageView ivBannerService, @NonNull LayoutServiceTopBinding llServiceTop,
      @NonNull MagicIndicator magicService, @NonNull RecyclerView rvRecommend,
      @NonNull TitleBar titleBar, @NonNull View vStatusBar, @NonNull ViewPager vpService) {
    this.rootView = rootView;
    this.bannerService = bannerService;
    this.ivBannerService = ivBannerService;
    this.llServiceTop = llServiceTop;
    this.magicService = magicService;
    this.rvRecommend = rvRecommend;
    this.titleBar = titleBar;
    this.vStatusBar = vStatusBar;
    this.vpService = vpService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout params; with attachToParent true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_service;
      Banner bannerService = (Banner) rootView.findViewById(id);
      if (bannerService == null) {
        break missingId;
      }

      id = R.id.iv_banner_service;
      ImageView ivBannerService = (ImageView) rootView.findViewById(id);
      if (ivBannerService == null) {
        break missingId;
      }

      id = R.id.ll_service_top;
      // The include is fetched as an untyped View by the ID on its include tag, and the null check
      // runs before LayoutServiceTopBinding.bind is called on it.
      View llServiceTop = rootView.findViewById(id);
      if (llServiceTop == null) {
        break missingId;
      }
      LayoutServiceTopBinding binding_llServiceTop = LayoutServiceTopBinding.bind(llServiceTop);

      id = R.id.magic_service;
      MagicIndicator magicService = (MagicIndicator) rootView.findViewById(id);
      if (magicService == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_service;
      ViewPager vpService = (ViewPager) rootView.findViewById(id);
      if (vpService == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentServiceBinding((LinearLayout) rootView, bannerService, ivBannerService,
          binding_llServiceTop, magicService, rvRecommend, titleBar, vStatusBar, vpService);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
