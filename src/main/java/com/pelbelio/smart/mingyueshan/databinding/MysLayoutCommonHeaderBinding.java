/*
 * Gives typed access to the mys_layout_common_header layout, whose root element is itself a
 * MysTitleBar, so bind does no child lookups and only checks and casts the root.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysLayoutCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final MysTitleBar rootView;

  /**
   * The same object as rootView, since bind casts the one root for both constructor arguments.
   */
  @NonNull
  public final MysTitleBar titleBar;

  private MysLayoutCommonHeaderBinding(@NonNull MysTitleBar rootView,
      @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public MysTitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static MysLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysLayoutCommonHeaderBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MysTitleBar.
    MysTitleBar titleBar = (MysTitleBar) rootView;

    return new MysLayoutCommonHeaderBinding((MysTitleBar) rootView, titleBar);
  }
}
