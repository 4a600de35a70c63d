/*
 * Exposes the title bar, the three password EditTexts with their paired ImageViews, and the
 * confirm button of the mys_activity_modify_password layout, whose root is a LinearLayout. The
 * one-argument inflate forwards to the three-argument one, which inflates, optionally attaches,
 * and passes the root to bind. bind does every lookup, so it is the one place that decides whether
 * the layout matches the fields. It either returns a fully populated instance or throws.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnConfirm;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivAgainPassword;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final ImageView ivOldPassword;

  @NonNull
  public final MysTitleBar titleBar;

  private MysActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnConfirm, @NonNull EditText etAgainPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull ImageView ivAgainPassword, @NonNull ImageView ivNewPassword,
      @NonNull ImageView ivOldPassword, @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAgainPassword = etAgainPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivAgainPassword = ivAgainPassword;
    this.ivNewPassword = ivNewPassword;
    this.ivOldPassword = ivOldPassword;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not resolved against any container,
    // so whoever adds the root later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, which keeps root pointing at the inflated
    // layout. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mys_activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order and the first null breaks out, so only one missing view
    // is ever reported. If et_new_password and iv_old_password were both absent, id would hold
    // et_new_password's id when the block exits.
    missingId: {
      id = R.id.btn_confirm;
      MysCommonBtn btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_again_password;
      EditText etAgainPassword = rootView.findViewById(id);
      if (etAgainPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_again_password;
      ImageView ivAgainPassword = rootView.findViewById(id);
      if (ivAgainPassword == null) {
        break missingId;
      }

      id = R.id.iv_new_password;
      ImageView ivNewPassword = rootView.findViewById(id);
      if (ivNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_old_password;
      ImageView ivOldPassword = rootView.findViewById(id);
      if (ivOldPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups succeeded.
      return new MysActivityModifyPasswordBinding((LinearLayout) rootView, btnConfirm,
          etAgainPassword, etNewPassword, etOldPassword, ivAgainPassword, ivNewPassword,
          ivOldPassword, titleBar);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception text
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
