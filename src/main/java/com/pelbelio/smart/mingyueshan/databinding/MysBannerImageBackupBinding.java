/*
 * Binds a layout whose root is a single ImageView, so there is no child lookup and bind casts the
 * root itself. The inflate methods create the view and hand it to bind, and both the root and
 * imageholders fields end up pointing at the same ImageView.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysBannerImageBackupBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageholders;

  private MysBannerImageBackupBinding(@NonNull ImageView rootView, @NonNull ImageView imageholders) {
    this.rootView = rootView;
    this.imageholders = imageholders;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MysBannerImageBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysBannerImageBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_banner_image_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysBannerImageBackupBinding bind(@NonNull View rootView) {
    // The null check runs despite the NonNull annotation, so a null root fails here with the
    // message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imageholders = (ImageView) rootView;

    return new MysBannerImageBackupBinding((ImageView) rootView, imageholders);
  }
}
