/*
 * Binds the activity_set_password layout to typed fields: a CommonBtn, two password EditTexts, two
 * LinearLayout rows and the title bar, with a LinearLayout as root. inflate builds the tree and
 * calls bind. bind resolves the six children by ID and builds the binding only when every one is
 * present; otherwise it throws with the name of the first absent ID.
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

/**
 * The constructor is private, so instances come only from bind or inflate, and each holds the
 * views it was built with for good.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnCompleteRegister;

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

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnCompleteRegister, @NonNull EditText etAgainPassword,
      @NonNull EditText etPassword, @NonNull LinearLayout llLoginByPhone,
      @NonNull LinearLayout llLoginByValidateCode, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCompleteRegister = btnCompleteRegister;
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
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false and then calling addView gives the same tree as
    // attaching directly, while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order and stop at the first null. For example, if et_again_password and
    // et_password were both absent, only et_again_password would appear in the error, because the
    // search ends there.
    missingId: {
      id = R.id.btn_complete_register;
      CommonBtn btnCompleteRegister = (CommonBtn) rootView.findViewById(id);
      if (btnCompleteRegister == null) {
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
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here rather
      // than at lookup time.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnCompleteRegister,
          etAgainPassword, etPassword, llLoginByPhone, llLoginByValidateCode, titleBar);
    }
    // Runs only after a break, when id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
