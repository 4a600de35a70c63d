/*
 * Binds the mys_cancellationvalidate_activity layout: a LinearLayout root holding a title bar, a
 * MysCommonBtn with id btn_cancelvalidate, EditTexts et_mobile and et_captcha, a LinearLayout
 * mobile_layout and a TextView tv_captcha. Either inflate method creates the tree and calls bind,
 * and bind can also take an existing root. bind looks up all six children and throws on the first
 * one missing, so a returned instance has every field non-null.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysCancellationvalidateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnCancelvalidate;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  private MysCancellationvalidateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnCancelvalidate, @NonNull EditText etCaptcha,
      @NonNull EditText etMobile, @NonNull LinearLayout mobileLayout,
      @NonNull MysTitleBar titleBar, @NonNull TextView tvCaptcha) {
    this.rootView = rootView;
    this.btnCancelvalidate = btnCancelvalidate;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.mobileLayout = mobileLayout;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysCancellationvalidateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysCancellationvalidateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to derive layout params; attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.mys_cancellationvalidate_activity, parent, false);
    // attachToParent true with a null parent fails on addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysCancellationvalidateActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order btn_cancelvalidate, et_captcha, et_mobile, mobile_layout, title_bar,
    // tv_captcha. A layout missing both et_mobile and tv_captcha reports only et_mobile, since the
    // block is left at the first failure.
    missingId: {
      id = R.id.btn_cancelvalidate;
      MysCommonBtn btnCancelvalidate = rootView.findViewById(id);
      if (btnCancelvalidate == null) {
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

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even after all six lookups
      // have passed.
      return new MysCancellationvalidateActivityBinding((LinearLayout) rootView, btnCancelvalidate,
          etCaptcha, etMobile, mobileLayout, titleBar, tvCaptcha);
    }
    // Converts the failing id into its resource name so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
