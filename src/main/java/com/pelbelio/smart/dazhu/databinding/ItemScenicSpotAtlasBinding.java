/*
 * Inflates the scenic spot atlas item and binds its cover ImageView together with the LinearLayout
 * root. bind finds the cover by id and throws if it is missing. The root needs no lookup because
 * the llAtlas field is the root itself.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

@SuppressWarnings("ALL")
public final class ItemScenicSpotAtlasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAtlas;

  private ItemScenicSpotAtlasBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llAtlas) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llAtlas = llAtlas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicSpotAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicSpotAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true the root is added
    // manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_scenic_spot_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicSpotAtlasBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // llAtlas is not searched for: it is the same LinearLayout object as rootView, so getRoot()
      // and llAtlas always return one view.
      LinearLayout llAtlas = (LinearLayout) rootView;

      return new ItemScenicSpotAtlasBinding((LinearLayout) rootView, ivCover, llAtlas);
    }
    // iv_cover is the only lookup, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
