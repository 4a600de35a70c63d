/*
 * Binds the splash screen's layout, which has no bound children, so the instance only wraps the
 * FrameLayout root. The inflate overloads build R.layout.mys_activity_splash and pass the root to
 * bind, which checks it for null and casts it.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MysActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivitySplashBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. A null would pass the cast
    // and be stored, so this check makes it fail right away instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a FrameLayout.
    return new MysActivitySplashBinding((FrameLayout) rootView);
  }
}
