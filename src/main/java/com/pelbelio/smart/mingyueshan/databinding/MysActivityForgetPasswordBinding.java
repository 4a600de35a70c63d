/*
 * Collects the views of the mys_activity_forget_password layout into one object: three EditText
 * inputs, an ImageView, two LinearLayout groups, a TextView, a MysCommonBtn and a MysTitleBar.
 * Every instance is made by bind, which both inflate overloads call after building the tree. bind
 * checks nine ids in declared order and throws a NullPointerException naming the first id it
 * cannot find. Ids such as et_captcha, et_mobile, title_bar and tv_captcha are the same R.id
 * constants that other bindings in this package look up, but each lookup only searches the root
 * passed to bind.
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

public final class MysActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnForgetPassword;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  /**
   * Looked up as R.id.iv_new_password. bind checks only that the view is an ImageView, and it does
   * so through the assignment.
   */
  @NonNull
  public final ImageView ivNewPassword;

  /**
   * Only the group itself is bound. Any view inside it that has no field of its own must be
   * reached through this group.
   */
  @NonNull
  public final LinearLayout llLoginByPhone;

  @NonNull
  public final LinearLayout llLoginByValidateCode;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  /**
   * Ten parameters, root first and then the views in bind's lookup order. The constructor is
   * private, so only bind can pair each view with its field.
   */
  private MysActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnForgetPassword, @NonNull EditText etCaptcha,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView ivNewPassword,
      @NonNull LinearLayout llLoginByPhone, @NonNull LinearLayout llLoginByValidateCode,
      @NonNull MysTitleBar titleBar, @NonNull TextView tvCaptcha) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivNewPassword = ivNewPassword;
    this.llLoginByPhone = llLoginByPhone;
    this.llLoginByValidateCode = llLoginByValidateCode;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is the layout's root, which is
    // the view bind needs to search.
    View root = inflater.inflate(R.layout.mys_activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below, rather than
    // repeating the throw nine times.
    missingId: {
      id = R.id.btn_forget_password;
      MysCommonBtn btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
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

      id = R.id.iv_new_password;
      ImageView ivNewPassword = rootView.findViewById(id);
      if (ivNewPassword == null) {
        break missingId;
      }

      // Example: when ll_login_by_phone is absent but the five earlier ids resolve, the break
      // leaves id equal to R.id.ll_login_by_phone, and the last three ids are not searched.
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
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      TextView tvCaptcha = rootView.findViewById(id);
      if (tvCaptcha == null) {
        break missingId;
      }

      // All nine lookups passed. The only failure still possible is the LinearLayout cast of
      // rootView.
      return new MysActivityForgetPasswordBinding((LinearLayout) rootView, btnForgetPassword,
          etCaptcha, etMobile, etPassword, ivNewPassword, llLoginByPhone, llLoginByValidateCode,
          titleBar, tvCaptcha);
    }
    // The name comes from the Resources of rootView's context and turns the failing id into a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
