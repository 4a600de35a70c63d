/*
 * Binds the seven views of the activity_forget_password layout to final fields under a
 * LinearLayout root. These are a button, two EditTexts, two nested LinearLayouts, a title bar and
 * a TextView. inflate creates the view tree and passes it to bind. bind resolves each view by id
 * in a fixed order and either returns a binding whose every field is non-null or throws naming the
 * first id it could not find. The nested LinearLayouts are separate views found by their own ids,
 * not the root.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnForgetPassword;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  /**
   * A LinearLayout inside the tree, distinct from rootView; bind finds it by
   * R.id.ll_login_by_phone.
   */
  @NonNull
  public final LinearLayout llLoginByPhone;

  @NonNull
  public final LinearLayout llLoginByValidateCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  /**
   * Only bind calls this, after each of the seven views has been found non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnForgetPassword, @NonNull EditText etCaptcha, @NonNull EditText etMobile,
      @NonNull LinearLayout llLoginByPhone, @NonNull LinearLayout llLoginByValidateCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvCaptcha) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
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
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is free-standing until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params. The root is
    // added through addView below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.btn_forget_password;
      CommonBtn btnForgetPassword = rootView.findViewById(id);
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

      // Reached once all seven lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnForgetPassword,
          etCaptcha, etMobile, llLoginByPhone, llLoginByValidateCode, titleBar, tvCaptcha);
    }
    // For example, if btn_forget_password and et_captcha are present but et_mobile is absent, id
    // is R.id.et_mobile when the break happens, so that name appears in the message and the later
    // views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
