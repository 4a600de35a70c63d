/*
 * Gives typed access to the mys_layout_common_btn layout: a FrameLayout root holding a TextView
 * and a second view. The inflate overloads feed bind, which checks both children by ID and throws
 * with the resource name of the first one missing.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysLayoutCommonBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCommon;

  /**
   * Typed as plain View, so any view class at v_common satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View vCommon;

  private MysLayoutCommonBtnBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCommon,
      @NonNull View vCommon) {
    this.rootView = rootView;
    this.tvCommon = tvCommon;
    this.vCommon = vCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysLayoutCommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysLayoutCommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left until after inflation, so attachToParent true needs a non-null parent or
    // the addView call below throws.
    View root = inflater.inflate(R.layout.mys_layout_common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysLayoutCommonBtnBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // tv_common is searched first, so if both views are missing the exception reports tv_common.
      id = R.id.tv_common;
      TextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.v_common;
      View vCommon = rootView.findViewById(id);
      if (vCommon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new MysLayoutCommonBtnBinding((FrameLayout) rootView, tvCommon, vCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
