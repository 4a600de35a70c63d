/*
 * Collects typed references to the eighteen named children of the mys_activity_personal_data
 * layout, whose root is a LinearLayout. These are a title bar, a save button, two
 * CheckedTextViews, three image views (one a RoundedImageView), six LinearLayouts, a Space and
 * four TextViews. inflate produces the tree and hands its root to bind, which checks every child
 * in field order and returns an instance only when all of them exist. Because the constructor is
 * private and bind is its only caller, every public field of an instance is non-null and fixed for
 * its lifetime.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MysActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnSave;

  @NonNull
  public final CheckedTextView ctFemale;

  @NonNull
  public final CheckedTextView ctMale;

  /**
   * Declared as RoundedImageView rather than ImageView, so the view with id iv_avatar must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBindWx;

  @NonNull
  public final ImageView ivBindZfb;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindThirdPlatform;

  @NonNull
  public final LinearLayout llChooseRegion;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llRealNameAuth;

  /**
   * A Space draws nothing, but bind still requires it, so removing sp_bind from the layout makes
   * bind fail.
   */
  @NonNull
  public final Space spBind;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private so that bind, after checking each view, is the only way to create an instance.
   */
  private MysActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnSave, @NonNull CheckedTextView ctFemale,
      @NonNull CheckedTextView ctMale, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivBindWx, @NonNull ImageView ivBindZfb, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llBindThirdPlatform,
      @NonNull LinearLayout llChooseRegion, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llRealNameAuth, @NonNull Space spBind, @NonNull MysTitleBar titleBar,
      @NonNull TextView tvMobile, @NonNull TextView tvNickname, @NonNull TextView tvRealNameAuth,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctFemale = ctFemale;
    this.ctMale = ctMale;
    this.ivAvatar = ivAvatar;
    this.ivBindWx = ivBindWx;
    this.ivBindZfb = ivBindZfb;
    this.llAvatar = llAvatar;
    this.llBindPhone = llBindPhone;
    this.llBindThirdPlatform = llBindThirdPlatform;
    this.llChooseRegion = llChooseRegion;
    this.llNickname = llNickname;
    this.llRealNameAuth = llRealNameAuth;
    this.spBind = spBind;
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied and the view unattached. The
    // caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. Attaching is then done by
    // hand when requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.mys_activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so an early break leaves id on the first absent
    // view. With ct_male and tv_region both missing, the exception names ct_male and tv_region is
    // never searched.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and its descendants. If the matching view is of another
      // class, the assignment throws ClassCastException rather than breaking out.
      MysCommonBtn btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ct_female;
      CheckedTextView ctFemale = rootView.findViewById(id);
      if (ctFemale == null) {
        break missingId;
      }

      id = R.id.ct_male;
      CheckedTextView ctMale = rootView.findViewById(id);
      if (ctMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx;
      ImageView ivBindWx = rootView.findViewById(id);
      if (ivBindWx == null) {
        break missingId;
      }

      id = R.id.iv_bind_zfb;
      ImageView ivBindZfb = rootView.findViewById(id);
      if (ivBindZfb == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_bind_third_platform;
      LinearLayout llBindThirdPlatform = rootView.findViewById(id);
      if (llBindThirdPlatform == null) {
        break missingId;
      }

      id = R.id.ll_choose_region;
      LinearLayout llChooseRegion = rootView.findViewById(id);
      if (llChooseRegion == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_real_name_auth;
      LinearLayout llRealNameAuth = rootView.findViewById(id);
      if (llRealNameAuth == null) {
        break missingId;
      }

      id = R.id.sp_bind;
      Space spBind = rootView.findViewById(id);
      if (spBind == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      TextView tvRealNameAuth = rootView.findViewById(id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast then requires a
      // LinearLayout.
      return new MysActivityPersonalDataBinding((LinearLayout) rootView, btnSave, ctFemale, ctMale,
          ivAvatar, ivBindWx, ivBindZfb, llAvatar, llBindPhone, llBindThirdPlatform,
          llChooseRegion, llNickname, llRealNameAuth, spBind, titleBar, tvMobile, tvNickname,
          tvRealNameAuth, tvRegion);
    }
    // getResourceName gives the id's full package:type/entry name, which the NullPointerException
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
