/*
 * Binds the activity_change_bind_phone layout to typed references for seven views: three
 * EditTexts, an ImageView, a CommonBtn, the TitleBar and a TextView. inflate creates the view tree
 * and passes its root to bind. bind resolves every id in a fixed order and, only if all resolve,
 * builds the binding through the private constructor. The instance holds these references in final
 * fields, and the root is available through getRoot, typed as LinearLayout.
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

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnNext;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etGraphicalCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivGraphicalCaptcha;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  /**
   * Each argument is already known to be non-null when bind calls this, and no other caller can
   * reach it.
   */
  private ActivityChangeBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnNext, @NonNull EditText etCaptcha,
      @NonNull EditText etGraphicalCaptcha, @NonNull EditText etMobile,
      @NonNull ImageView ivGraphicalCaptcha, @NonNull TitleBar titleBar,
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
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container. The root's layout params then come only from the
    // layout itself, not from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater keeps the returned view as the layout root,
    // which bind needs. The optional attach is done separately with addView.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each null lookup breaks out with id pointing at the missing view, and the
    // normal path leaves the block only through the return statement.
    missingId: {
      id = R.id.btn_next;
      CommonBtn btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_captcha;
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
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      TextView tvCaptcha = rootView.findViewById(id);
      if (tvCaptcha == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the order of the lookups, so when
      // a view is added or removed, both lists must be changed together.
      return new ActivityChangeBindPhoneBinding((LinearLayout) rootView, btnNext, etCaptcha,
          etGraphicalCaptcha, etMobile, ivGraphicalCaptcha, titleBar, tvCaptcha);
    }
    // For example, a layout lacking et_mobile stops at the fourth check, so the message names
    // id/et_mobile even if iv_graphical_captcha or tv_captcha are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
