/*
 * Gives typed access to layout_common_btn, a FrameLayout root with one TextView and one plain
 * View. bind finds the two by id and throws a NullPointerException naming the first one absent.
 * The two inflate methods differ only in whether a parent supplies layout params and receives the
 * root.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class LayoutCommonBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCommon;

  /**
   * Typed only as View, so a view of any class with id v_common passes bind.
   */
  @NonNull
  public final View vCommon;

  private LayoutCommonBtnBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCommon,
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
  public static LayoutCommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always the FrameLayout itself; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new LayoutCommonBtnBinding((FrameLayout) rootView, tvCommon, vCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
