/*
 * Binds the registration screen's layout. The inflate overloads build
 * R.layout.mys_activity_register and pass its root to bind. bind fetches fourteen children: edit
 * fields, images, row containers, a MysCommonBtn, a MysTitleBar and a TextView. Each is checked
 * for presence before the LinearLayout root and all of them go into final fields through the
 * private constructor. Any absent ID aborts binding with a NullPointerException naming it, so a
 * returned instance always has every field set.
 */
package com.pelbelio.smart.mingyueshan.databinding;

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

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivityRegisterBinding implements ViewBinding {
  /**
   * Same tree that all public fields point into. Callers pass this to setContentView or add it to
   * a container, because the fields are only useful while this root is on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes. To swap a child view,
   * rebind from a fresh root; assigning to the field is not possible.
   */
  @NonNull
  public final MysCommonBtn btnRegister;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final ImageView ivAginPassword;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final LinearLayout llLogonName;

  @NonNull
  public final LinearLayout llLogonPassowrd;

  @NonNull
  public final LinearLayout llLogonPhone;

  @NonNull
  public final LinearLayout llLogonRepeatpassowrd;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  private MysActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnRegister, @NonNull EditText etCaptcha, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull EditText etRepeatPassword,
      @NonNull ImageView ivAginPassword, @NonNull ImageView ivNewPassword,
      @NonNull LinearLayout llLogonName, @NonNull LinearLayout llLogonPassowrd,
      @NonNull LinearLayout llLogonPhone, @NonNull LinearLayout llLogonRepeatpassowrd,
      @NonNull MysTitleBar titleBar, @NonNull TextView tvCaptcha) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.ivAginPassword = ivAginPassword;
    this.ivNewPassword = ivNewPassword;
    this.llLogonName = llLogonName;
    this.llLogonPassowrd = llLogonPassowrd;
    this.llLogonPhone = llLogonPhone;
    this.llLogonRepeatpassowrd = llLogonRepeatpassowrd;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an activity or any caller that adds the root itself later. No parent is given,
    // so no layout params are built at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, not
    // parent, which bind needs for its cast. The optional addView then attaches it. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mys_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityRegisterBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, skipping the
    // return. Only a full set of fourteen views reaches the constructor.
    missingId: {
      id = R.id.btn_register;
      MysCommonBtn btnRegister = (MysCommonBtn) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = (EditText) rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_repeat_password;
      EditText etRepeatPassword = (EditText) rootView.findViewById(id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.iv_agin_password;
      ImageView ivAginPassword = (ImageView) rootView.findViewById(id);
      if (ivAginPassword == null) {
        break missingId;
      }

      id = R.id.iv_new_password;
      ImageView ivNewPassword = (ImageView) rootView.findViewById(id);
      if (ivNewPassword == null) {
        break missingId;
      }

      id = R.id.ll_logon_name;
      LinearLayout llLogonName = (LinearLayout) rootView.findViewById(id);
      if (llLogonName == null) {
        break missingId;
      }

      id = R.id.ll_logon_passowrd;
      LinearLayout llLogonPassowrd = (LinearLayout) rootView.findViewById(id);
      if (llLogonPassowrd == null) {
        break missingId;
      }

      id = R.id.ll_logon_phone;
      LinearLayout llLogonPhone = (LinearLayout) rootView.findViewById(id);
      if (llLogonPhone == null) {
        break missingId;
      }

      id = R.id.ll_logon_repeatpassowrd;
      LinearLayout llLogonRepeatpassowrd = (LinearLayout) rootView.findViewById(id);
      if (llLogonRepeatpassowrd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = (MysTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      TextView tvCaptcha = (TextView) rootView.findViewById(id);
      if (tvCaptcha == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Five are EditText and
      // four are LinearLayout, so swapping two of the same type still compiles but binds fields to
      // the wrong views.
      return new MysActivityRegisterBinding((LinearLayout) rootView, btnRegister, etCaptcha,
          etMobile, etName, etPassword, etRepeatPassword, ivAginPassword, ivNewPassword, llLogonName,
          llLogonPassowrd, llLogonPhone, llLogonRepeatpassowrd, titleBar, tvCaptcha);
    }
    // Reached only through a break, so id is the first absent view in lookup order. For example, a
    // layout missing both et_name and tv_captcha reports only et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
