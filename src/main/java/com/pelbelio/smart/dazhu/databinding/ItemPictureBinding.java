/*
 * Inflates the picture item layout and holds typed references to its LinearLayout root and one
 * RoundedImageView. Callers can inflate a fresh layout or pass an existing root to bind. Both
 * paths end in bind, which finds the image by id and fails fast if it is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture;

  private ItemPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_picture;
      RoundedImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemPictureBinding((LinearLayout) rootView, ivPicture);
    }
    // id still holds the lookup that failed, so the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
