/*
 * Binds the activity_scenic_spot_detail layout to thirteen final view fields under a LinearLayout
 * root. The fields mix platform views with library widgets: a rating bar, a rounded image, an
 * indicator paired with a ViewPager, and SuperTextView labels. The inflate overloads create the
 * layout and delegate to bind, the only place that calls the private constructor. bind resolves
 * each id beneath the root in declaration order and fails on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.wsj.library.AndRatingBar;

public final class ActivityScenicSpotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndRatingBar arbStar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivCoverBlur;

  @NonNull
  public final MagicIndicator magicScenicSpotDetail;

  @NonNull
  public final SuperTextView stvNav;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final SuperTextView tvIsOpen;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final ViewPager vpScenicSpotDetail;

  private ActivityScenicSpotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar arbStar, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivCoverBlur, @NonNull MagicIndicator magicScenicSpotDetail,
      @NonNull SuperTextView stvNav, @NonNull TitleBar titleBar, @NonNull TextView tvCall,
      @NonNull SuperTextView tvIsOpen, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvStar, @NonNull ViewPager vpScenicSpotDetail) {
    this.rootView = rootView;
    this.arbStar = arbStar;
    this.ivCover = ivCover;
    this.ivCoverBlur = ivCoverBlur;
    this.magicScenicSpotDetail = magicScenicSpotDetail;
    this.stvNav = stvNav;
    this.titleBar = titleBar;
    this.tvCall = tvCall;
    this.tvIsOpen = tvIsOpen;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvStar = tvStar;
    this.vpScenicSpotDetail = vpScenicSpotDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent, leaving it to the caller to add it to a window or container.
   */
  @NonNull
  public static ActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the returned root is the layout itself. A
    // caller-requested attach happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.activity_scenic_spot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicSpotDetailBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in a fixed order from arb_star to vp_scenic_spot_detail. For example,
    // if only tv_open_time is absent, the first ten succeed, the eleventh breaks with id =
    // R.id.tv_open_time, and tv_star and vp_scenic_spot_detail are never searched.
    missingId: {
      id = R.id.arb_star;
      AndRatingBar arbStar = rootView.findViewById(id);
      if (arbStar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The declared type drives an unchecked cast at this assignment. If the view found under
      // iv_cover is not a RoundedImageView, the result is a ClassCastException rather than the
      // missing-view exception.
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_blur;
      ImageView ivCoverBlur = rootView.findViewById(id);
      if (ivCoverBlur == null) {
        break missingId;
      }

      id = R.id.magic_scenic_spot_detail;
      MagicIndicator magicScenicSpotDetail = rootView.findViewById(id);
      if (magicScenicSpotDetail == null) {
        break missingId;
      }

      id = R.id.stv_nav;
      SuperTextView stvNav = rootView.findViewById(id);
      if (stvNav == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_is_open;
      // tv_is_open is bound as a SuperTextView, while tv_call and the other tv_ ids are bound as
      // plain TextView. A layout that changes a view's class therefore has to match the type
      // declared here.
      SuperTextView tvIsOpen = rootView.findViewById(id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.vp_scenic_spot_detail;
      ViewPager vpScenicSpotDetail = rootView.findViewById(id);
      if (vpScenicSpotDetail == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout, and getRoot returns that same object.
      return new ActivityScenicSpotDetailBinding((LinearLayout) rootView, arbStar, ivCover,
          ivCoverBlur, magicScenicSpotDetail, stvNav, titleBar, tvCall, tvIsOpen, tvLocation, tvName,
          tvOpenTime, tvStar, vpScenicSpotDetail);
    }
    // id holds the id of the lookup that failed, so the message identifies one view even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
