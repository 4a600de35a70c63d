/*
 * Wraps the activity_login layout and exposes sixteen required views as typed final fields: a
 * button, four text inputs, two images, four LinearLayout groups, a title bar and four text views.
 * inflate builds the tree and passes its root to bind. bind looks up each id in a fixed order and
 * constructs the object only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id. Every group is looked up whether or not it
 * is currently shown, so all of them must be in the layout.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null in a built instance, because the private constructor is reached
   * only from bind after its checks.
   */
  @NonNull
  public final CommonBtn btnLogin;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivLoginZfb;

  @NonNull
  public final ImageView ivShowHidePassword;

  @NonNull
  public final LinearLayout llLoginByAccount;

  @NonNull
  public final LinearLayout llLoginByPassword;

  @NonNull
  public final LinearLayout llLoginByPhone;

  @NonNull
  public final LinearLayout llLoginByValidateCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvChangeLoginType;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegisterAccount;

  /**
   * It stores the references unchanged; it does no null checks itself and depends on bind for
   * them.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CommonBtn btnLogin,
      @NonNull EditText etCaptcha, @NonNull EditText etMobile, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView ivLoginZfb,
      @NonNull ImageView ivShowHidePassword, @NonNull LinearLayout llLoginByAccount,
      @NonNull LinearLayout llLoginByPassword, @NonNull LinearLayout llLoginByPhone,
      @NonNull LinearLayout llLoginByValidateCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvCaptcha, @NonNull TextView tvChangeLoginType,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvRegisterAccount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLoginZfb = ivLoginZfb;
    this.ivShowHidePassword = ivShowHidePassword;
    this.llLoginByAccount = llLoginByAccount;
    this.llLoginByPassword = llLoginByPassword;
    this.llLoginByPhone = llLoginByPhone;
    this.llLoginByValidateCode = llLoginByValidateCode;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
    this.tvChangeLoginType = tvChangeLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterAccount = tvRegisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back without layout parameters from any container; the caller must add it to
   * one, for example through setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout's own view rather than parent, so bind
    // casts and searches the right view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * It accepts any tree that is already built; findViewById checks rootView and then its
   * descendants, and with duplicate ids it returns the first match.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Lookups follow this order, so if both et_password and tv_captcha are absent, the message
      // names et_password.
      id = R.id.btn_login;
      // The generic findViewById assigns straight to CommonBtn; a view with this id but another
      // class fails with a ClassCastException instead of counting as missing.
      CommonBtn btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_login_zfb;
      ImageView ivLoginZfb = rootView.findViewById(id);
      if (ivLoginZfb == null) {
        break missingId;
      }

      id = R.id.iv_show_hide_password;
      ImageView ivShowHidePassword = rootView.findViewById(id);
      if (ivShowHidePassword == null) {
        break missingId;
      }

      id = R.id.ll_login_by_account;
      LinearLayout llLoginByAccount = rootView.findViewById(id);
      if (llLoginByAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_by_password;
      LinearLayout llLoginByPassword = rootView.findViewById(id);
      if (llLoginByPassword == null) {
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

      id = R.id.tv_captcha;
      TextView tvCaptcha = rootView.findViewById(id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_change_login_type;
      TextView tvChangeLoginType = rootView.findViewById(id);
      if (tvChangeLoginType == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register_account;
      TextView tvRegisterAccount = rootView.findViewById(id);
      if (tvRegisterAccount == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etCaptcha, etMobile,
          etPassword, etUsername, ivLoginZfb, ivShowHidePassword, llLoginByAccount,
          llLoginByPassword, llLoginByPhone, llLoginByValidateCode, titleBar, tvCaptcha,
          tvChangeLoginType, tvForgetPassword, tvRegisterAccount);
    }
    // For example, a missing tv_register_account leaves that id in id, and the message ends in
    // id/tv_register_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
