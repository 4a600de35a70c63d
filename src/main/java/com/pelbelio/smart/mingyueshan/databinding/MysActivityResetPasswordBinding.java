/*
 * Binds the reset-password screen's layout. The inflate overloads build
 * R.layout.mys_activity_reset_password and pass its root to bind. bind fetches six children,
 * checking each before moving on: a MysCommonBtn, two EditText fields, two LinearLayout rows and a
 * MysTitleBar. It then hands them with the LinearLayout root to the private constructor. A
 * returned instance has every field non-null; otherwise bind throws a NullPointerException naming
 * the first absent ID.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivityResetPasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type, and getRoot returns it
   * without further casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnResetPassword;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llLoginByPhone;

  @NonNull
  public final LinearLayout llLoginByValidateCode;

  @NonNull
  public final MysTitleBar titleBar;

  private MysActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnResetPassword, @NonNull EditText etAgainPassword,
      @NonNull EditText etPassword, @NonNull LinearLayout llLoginByPhone,
      @NonNull LinearLayout llLoginByValidateCode, @NonNull MysTitleBar titleBar) {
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

  @NonNull
  public static MysActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root to be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false makes the inflater return the root with layout params
    // derived from parent. addView below attaches it only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.mys_activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // Every null check breaks to the exception code after this block, so the constructor call is
    // reached only when all six lookups succeed.
    missingId: {
      id = R.id.btn_reset_password;
      MysCommonBtn btnResetPassword = (MysCommonBtn) rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.et_again_password;
      EditText etAgainPassword = (EditText) rootView.findViewById(id);
      if (etAgainPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_login_by_phone;
      LinearLayout llLoginByPhone = (LinearLayout) rootView.findViewById(id);
      if (llLoginByPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_by_validate_code;
      LinearLayout llLoginByValidateCode = (LinearLayout) rootView.findViewById(id);
      if (llLoginByValidateCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = (MysTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow the constructor order. etAgainPassword comes before etPassword here, and
      // since both are EditText, swapping them would compile and bind each field to the other
      // view.
      return new MysActivityResetPasswordBinding((LinearLayout) rootView, btnResetPassword,
          etAgainPassword, etPassword, llLoginByPhone, llLoginByValidateCode, titleBar);
    }
    // Example: if et_again_password is absent, id still holds that constant and the message names
    // its package:id/et_again_password entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
