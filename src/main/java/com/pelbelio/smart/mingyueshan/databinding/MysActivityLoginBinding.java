/*
 * Binds the mys_activity_login layout: twenty-three required child views, made up of four EditText
 * inputs, five LinearLayout groups, two ImageViews, a CheckBox, nine TextViews, a MysCommonBtn and
 * a MysTitleBar. Both inflate overloads produce the view tree and pass its root to bind. bind must
 * find every one of the twenty-three ids before it builds the holder, and the first id it cannot
 * find aborts binding with a NullPointerException. Because every view is required, a layout that
 * drops any one of these ids cannot be bound by this class.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivityLoginBinding implements ViewBinding {
  /**
   * Root of the whole tree. Every field below is found by searching from it, and findViewById also
   * checks the root view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnLogin;

  /**
   * Typed as LinearLayout even though its id has no ll_ prefix. bind checks only the id and that
   * the view is a LinearLayout.
   */
  @NonNull
  public final LinearLayout changeType;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * forget_password_text and tv_forget_password are two distinct ids. Both are required and are
   * bound independently of each other.
   */
  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final ImageView ivLoginWx;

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
  public final TextView loginText;

  /**
   * Typed as CheckBox, so callers can read isChecked without casting. bind fails with
   * ClassCastException if the privcy_check view is any other type.
   */
  @NonNull
  public final CheckBox privcyCheck;

  @NonNull
  public final TextView readPrivcy;

  @NonNull
  public final TextView readUserAgree;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvChangeLoginType;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegisterAccount;

  /**
   * Twenty-four parameters: the root, then the twenty-three views in exactly bind's lookup order.
   * Swapping two arguments of the same type, such as two TextViews, would still compile, so the
   * order must be kept by hand.
   */
  private MysActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MysCommonBtn btnLogin,
      @NonNull LinearLayout changeType, @NonNull EditText etCaptcha, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull TextView forgetPasswordText, @NonNull ImageView ivLoginWx,
      @NonNull ImageView ivShowHidePassword, @NonNull LinearLayout llLoginByAccount,
      @NonNull LinearLayout llLoginByPassword, @NonNull LinearLayout llLoginByPhone,
      @NonNull LinearLayout llLoginByValidateCode, @NonNull TextView loginText,
      @NonNull CheckBox privcyCheck, @NonNull TextView readPrivcy, @NonNull TextView readUserAgree,
      @NonNull TextView registerText, @NonNull MysTitleBar titleBar, @NonNull TextView tvCaptcha,
      @NonNull TextView tvChangeLoginType, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegisterAccount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.changeType = changeType;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.forgetPasswordText = forgetPasswordText;
    this.ivLoginWx = ivLoginWx;
    this.ivShowHidePassword = ivShowHidePassword;
    this.llLoginByAccount = llLoginByAccount;
    this.llLoginByPassword = llLoginByPassword;
    this.llLoginByPhone = llLoginByPhone;
    this.llLoginByValidateCode = llLoginByValidateCode;
    this.loginText = loginText;
    this.privcyCheck = privcyCheck;
    this.readPrivcy = readPrivcy;
    this.readUserAgree = readUserAgree;
    this.registerText = registerText;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
    this.tvChangeLoginType = tvChangeLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterAccount = tvRegisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call. The binding keeps it for its whole lifetime.
    return rootView;
  }

  @NonNull
  public static MysActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not turned
    // into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches and attaching happens afterwards, the value inflate
    // returns is always the layout root, whether or not a parent was given.
    View root = inflater.inflate(R.layout.mys_activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView, so pass a
      // parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the id names. When several ids are missing, the
    // error always names the alphabetically first of them.
    missingId: {
      id = R.id.btn_login;
      MysCommonBtn btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.change_type;
      LinearLayout changeType = rootView.findViewById(id);
      if (changeType == null) {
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

      id = R.id.forget_password_text;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      ImageView ivLoginWx = rootView.findViewById(id);
      if (ivLoginWx == null) {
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

      id = R.id.login_text;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // Example: if privcy_check and tv_captcha are both missing, the fourteen earlier lookups
      // succeed, id becomes R.id.privcy_check, the break fires, and tv_captcha is never searched.
      id = R.id.privcy_check;
      CheckBox privcyCheck = rootView.findViewById(id);
      if (privcyCheck == null) {
        break missingId;
      }

      id = R.id.read_privcy;
      TextView readPrivcy = rootView.findViewById(id);
      if (readPrivcy == null) {
        break missingId;
      }

      id = R.id.read_user_agree;
      TextView readUserAgree = rootView.findViewById(id);
      if (readUserAgree == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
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

      // Reached only after all twenty-three lookups succeed. The remaining risk is the
      // LinearLayout cast of rootView, which throws ClassCastException for any other root type.
      return new MysActivityLoginBinding((LinearLayout) rootView, btnLogin, changeType, etCaptcha,
          etMobile, etPassword, etUsername, forgetPasswordText, ivLoginWx, ivShowHidePassword,
          llLoginByAccount, llLoginByPassword, llLoginByPhone, llLoginByValidateCode, loginText,
          privcyCheck, readPrivcy, readUserAgree, registerText, titleBar, tvCaptcha,
          tvChangeLoginType, tvForgetPassword, tvRegisterAccount);
    }
    // Builds the message from the last id assigned, which is the one whose lookup returned null.
    // On success this line is never reached, because the return inside the block exits first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For the example above it ends
    // in id/privcy_check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
