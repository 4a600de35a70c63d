/*
 * Gives typed access to a LinearLayout-rooted layout with a title bar, a save button, a rounded
 * avatar image, four row containers and three text views. The row containers cover avatar, bind
 * phone, nickname and true name, and the text views cover mobile, nickname and true name. inflate
 * creates the view tree, optionally attaches it, and delegates to bind. bind resolves all ten
 * children by id before constructing anything, so a partly filled binding never exists: either
 * every field is set or an exception names the first missing id.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MysPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnSave;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llTruename;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTruename;

  private MysPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull MysCommonBtn btnSave,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llTruename, @NonNull MysTitleBar titleBar, @NonNull TextView tvMobile,
      @NonNull TextView tvNickname, @NonNull TextView tvTruename) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llBindPhone = llBindPhone;
    this.llNickname = llNickname;
    this.llTruename = llTruename;
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvTruename = tvTruename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so root is always the layout's
    // own top view, never the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mys_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysPersonalDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow the order of the fields, btn_save first and tv_truename last. With both
      // iv_avatar and tv_mobile absent, the message names iv_avatar, because the block breaks at
      // the first null.
      id = R.id.btn_save;
      MysCommonBtn btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById is generic, so its result is cast to RoundedImageView on assignment. A view
      // of another type under iv_avatar throws ClassCastException here instead of reaching the
      // null check.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_truename;
      LinearLayout llTruename = rootView.findViewById(id);
      if (llTruename == null) {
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

      id = R.id.tv_truename;
      TextView tvTruename = rootView.findViewById(id);
      if (tvTruename == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast requires a LinearLayout.
      return new MysPersonalDataBinding((LinearLayout) rootView, btnSave, ivAvatar, llAvatar,
          llBindPhone, llNickname, llTruename, titleBar, tvMobile, tvNickname, tvTruename);
    }
    // Converts the failing id to its full resource name, so the message ends with something like
    // id/tv_mobile instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
