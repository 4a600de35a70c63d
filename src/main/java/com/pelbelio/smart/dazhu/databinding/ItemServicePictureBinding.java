/*
 * Inflates the service picture item, whose binding holds only the LinearLayout root and no child
 * views. Because there is nothing to look up by id, bind just checks the view for null and casts
 * it. Both inflate overloads end there.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class ItemServicePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemServicePictureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent manually, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_service_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePictureBinding bind(@NonNull View rootView) {
    // This null check is the only guard; a root that is not a LinearLayout still fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemServicePictureBinding((LinearLayout) rootView);
  }
}
