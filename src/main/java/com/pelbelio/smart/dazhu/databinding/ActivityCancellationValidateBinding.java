/*
 * Binds the activity_cancellation_validate layout to typed references for eight views: a
 * CommonBtn, an EditText, an ImageView, two LinearLayouts, the TitleBar and two TextViews. Control
 * runs from inflate, which builds the tree from the layout, to bind, which resolves the ids and
 * creates the binding. The private constructor stores each reference once in a final field. No
 * binding is returned unless all eight views were found. A missing view instead raises a
 * NullPointerException that names its id, so layout edits that drop or rename one of these ids
 * fail on the first bind.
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

public final class ActivityCancellationValidateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout instead of the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnConfirm;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llLoginByValidateCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvMessage;

  private ActivityCancellationValidateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnConfirm, @NonNull EditText etCaptcha, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llLoginByValidateCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvCaptcha, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCaptcha = etCaptcha;
    this.ivCheck = ivCheck;
    this.llAgreement = llAgreement;
    this.llLoginByValidateCode = llLoginByValidateCode;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated from the fixed layout resource on every call, so each binding gets its
    // own fresh set of views.
    View root = inflater.inflate(R.layout.activity_cancellation_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationValidateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The checks run in alphabetical order of id name, from btn_confirm to tv_message. When
      // several views are absent, the error names the one earliest in that order. findViewById
      // also tests the root itself before its descendants and returns the first match, so a
      // duplicated id binds only the first view found.
      id = R.id.btn_confirm;
      CommonBtn btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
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

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. A root of another view type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCancellationValidateBinding((LinearLayout) rootView, btnConfirm, etCaptcha,
          ivCheck, llAgreement, llLoginByValidateCode, titleBar, tvCaptcha, tvMessage);
    }
    // id still holds the last value assigned before the break, so the name resolved here is
    // exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
