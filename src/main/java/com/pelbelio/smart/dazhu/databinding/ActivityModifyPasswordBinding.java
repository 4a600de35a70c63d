/*
 * Resolves the views of the change-password screen: a confirm CommonBtn, three EditTexts, three
 * ImageViews and a title bar, all under a LinearLayout root. Both inflate overloads converge on
 * the three-argument one, which inflates detached, optionally adds the root to a parent, and calls
 * bind. bind looks up all eight views by ID and builds the binding only if every lookup succeeded,
 * so each public field is non-null once an instance exists.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnConfirm;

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
  public final TitleBar titleBar;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnConfirm, @NonNull EditText etAgainPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull ImageView ivAgainPassword, @NonNull ImageView ivNewPassword,
      @NonNull ImageView ivOldPassword, @NonNull TitleBar titleBar) {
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
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    // addView runs on parent directly, so a true flag combined with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups run from btn_confirm through title_bar, each overwriting id before it
    // searches; if the three ImageViews were all missing, the exception would report
    // iv_again_password because it is checked first of them.
    missingId: {
      id = R.id.btn_confirm;
      CommonBtn btnConfirm = rootView.findViewById(id);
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
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The three EditTexts share one type, as do the three ImageViews, so swapping two of these
      // arguments would still compile but bind the wrong view to a field; keep the order matched
      // to the constructor parameters.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, btnConfirm,
          etAgainPassword, etNewPassword, etOldPassword, ivAgainPassword, ivNewPassword,
          ivOldPassword, titleBar);
    }
    // id still holds the failed lookup's ID here, since the block exits only through a break or
    // the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
