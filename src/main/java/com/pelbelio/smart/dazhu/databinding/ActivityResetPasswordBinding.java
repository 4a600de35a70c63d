/*
 * Binds the activity_reset_password layout to final fields: two EditText inputs, a CommonBtn, two
 * LinearLayouts and a TitleBar beneath a LinearLayout root. Both inflate overloads end in bind.
 * bind searches the root's subtree for all six ids in a fixed order and either builds the binding
 * or throws, naming the first id not found. Because the fields are final, a binding keeps the view
 * references it found at bind time for as long as it lives.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnResetPassword;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llLoginByPhone;

  @NonNull
  public final LinearLayout llLoginByValidateCode;

  @NonNull
  public final TitleBar titleBar;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnResetPassword, @NonNull EditText etAgainPassword,
      @NonNull EditText etPassword, @NonNull LinearLayout llLoginByPhone,
      @NonNull LinearLayout llLoginByValidateCode, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etAgainPassword = etAgainPassword;
    this.etPassword = etPassword;
    this.llLoginByPhone = llLoginByPhone;
    this.llLoginByValidateCode = llLoginByValidateCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent, so no parent layout params are
   * applied to it.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params can be resolved. Attaching is done
    // separately below so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Suppose btn_reset_password and et_again_password exist but et_password does not. The third
    // lookup returns null, break leaves id equal to R.id.et_password, the message names that id,
    // and the three remaining ids are never looked up.
    missingId: {
      id = R.id.btn_reset_password;
      CommonBtn btnResetPassword = rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.et_again_password;
      EditText etAgainPassword = rootView.findViewById(id);
      if (etAgainPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_login_by_phone;
      LinearLayout llLoginByPhone = rootView.findViewById(id);
      if (llLoginByPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_by_validate_code;
      LinearLayout llLoginByValidateCode = rootView.findViewById(id);
      if (llLoginByValidateCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded, so every field passed to the private
      // constructor is non-null as its annotation declares.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnResetPassword,
          etAgainPassword, etPassword, llLoginByPhone, llLoginByValidateCode, titleBar);
    }
    // getResourceName converts the numeric id into its package:type/entry name. If the id is
    // unknown to these resources, it throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
