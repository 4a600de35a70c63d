/*
 * Wraps the item_feedback_picture layout, whose LinearLayout root holds one RoundedImageView.
 * inflate creates the view and passes the root to bind, which finds the image by id and fails fast
 * if it is absent, so ivPicture is never null on a built instance.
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

public final class ItemFeedbackPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture;

  private ItemFeedbackPictureBinding(@NonNull LinearLayout rootView,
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
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false, the inflater returns the layout root itself. addView then
    // performs any requested attach.
    View root = inflater.inflate(R.layout.item_feedback_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_picture;
      RoundedImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means iv_picture was found. Only the cast of the
      // root to LinearLayout can still fail.
      return new ItemFeedbackPictureBinding((LinearLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
