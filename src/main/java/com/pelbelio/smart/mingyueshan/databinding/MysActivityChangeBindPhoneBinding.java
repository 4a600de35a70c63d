/*
 * Holds typed references to the views of the mys_activity_change_bind_phone layout, so callers do
 * not have to look views up again and again. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds seven required child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. A successful bind
 * returns a holder whose final fields all point into the one view tree passed to bind.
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

public final class MysActivityChangeBindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnNext;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etGraphicalCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivGraphicalCaptcha;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private MysActivityChangeBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnNext, @NonNull EditText etCaptcha,
      @NonNull EditText etGraphicalCaptcha, @NonNull EditText etMobile,
      @NonNull ImageView ivGraphicalCaptcha, @NonNull MysTitleBar titleBar,
      @NonNull TextView tvCaptcha) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCaptcha = etCaptcha;
    this.etGraphicalCaptcha = etGraphicalCaptcha;
    this.etMobile = etMobile;
    this.ivGraphicalCaptcha = ivGraphicalCaptcha;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes are not
    // turned into LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root rather than parent. A
    // non-null parent only supplies the LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.mys_activity_change_bind_phone, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id set to the first missing view, and the later views are never searched.
    missingId: {
      id = R.id.btn_next;
      MysCommonBtn btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      // Example: if btn_next is found but et_captcha is not, id is R.id.et_captcha when the break
      // runs, and the error message names that resource.
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_graphical_captcha;
      EditText etGraphicalCaptcha = rootView.findViewById(id);
      if (etGraphicalCaptcha == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_graphical_captcha;
      ImageView ivGraphicalCaptcha = rootView.findViewById(id);
      if (ivGraphicalCaptcha == null) {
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

      return new MysActivityChangeBindPhoneBinding((LinearLayout) rootView, btnNext, etCaptcha,
          etGraphicalCaptcha, etMobile, ivGraphicalCaptcha, titleBar, tvCaptcha);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // id/et_captcha rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
