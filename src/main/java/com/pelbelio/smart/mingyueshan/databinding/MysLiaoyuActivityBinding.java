/*
 * Wraps the root of the mys_liaoyu_activity layout, a ConstraintLayout. It exposes no child views,
 * so the binding only gives typed access to that root through getRoot.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysLiaoyuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MysLiaoyuActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysLiaoyuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysLiaoyuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout root itself.
    // Attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.mys_liaoyu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysLiaoyuActivityBinding bind(@NonNull View rootView) {
    // With no child lookups in this bind, this check alone keeps a null root out, because casting
    // null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new MysLiaoyuActivityBinding((ConstraintLayout) rootView);
  }
}
