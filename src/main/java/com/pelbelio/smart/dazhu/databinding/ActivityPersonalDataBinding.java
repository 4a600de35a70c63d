/*
 * Gives typed, final references to the views of the personal data layout, so screen code reaches
 * the save button, gender choices, avatar, rows and text fields without searching the view tree.
 * Both inflate overloads inflate that layout and pass its root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves every required view by id before
 * building the object and throws on the first one absent, so a returned binding never holds a null
 * view.
 */
package com.pelbelio.smart.dazhu.databinding;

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

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnSave;

  @NonNull
  public final CheckedTextView ctFemale;

  @NonNull
  public final CheckedTextView ctMale;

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

  @NonNull
  public final Space spBind;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull CommonBtn btnSave,
      @NonNull CheckedTextView ctFemale, @NonNull CheckedTextView ctMale,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBindWx, @NonNull ImageView ivBindZfb,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llBindThirdPlatform, @NonNull LinearLayout llChooseRegion,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llRealNameAuth,
      @NonNull Space spBind, @NonNull TitleBar titleBar, @NonNull TextView tvMobile,
      @NonNull TextView tvNickname, @NonNull TextView tvRealNameAuth, @NonNull TextView tvRegion) {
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

  /**
   * Convenience form with no parent: the root gets no layout parameters from a parent and is
   * attached nowhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the personal data layout; when attachToParent is true the parent must be
   * non-null, since it is used directly to add the root.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below: the inflater then returns the layout's own
    // root rather than the parent, and bind needs that root; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eighteen child views under rootView in field order and returns a binding only if
   * all are found.
   */
  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because id is overwritten before each lookup, the reported id is the latest one tried,
      // which is the first one missing in this order.
      id = R.id.btn_save;
      CommonBtn btnSave = rootView.findViewById(id);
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
      // For example, if ll_nickname were absent, the first ten lookups succeed, this eleventh one
      // breaks with id equal to R.id.ll_nickname, and the return below is skipped.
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
      TitleBar titleBar = rootView.findViewById(id);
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

      // Reached only when all eighteen lookups returned non-null views; the cast assumes the
      // layout's root is a LinearLayout.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, btnSave, ctFemale, ctMale,
          ivAvatar, ivBindWx, ivBindZfb, llAvatar, llBindPhone, llBindThirdPlatform, llChooseRegion,
          llNickname, llRealNameAuth, spBind, titleBar, tvMobile, tvNickname, tvRealNameAuth,
          tvRegion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
