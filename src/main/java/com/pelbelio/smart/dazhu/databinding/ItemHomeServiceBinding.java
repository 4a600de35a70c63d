/*
 * Binds the item_home_service layout: a LinearLayout holding a FlexboxLayout, two images, three
 * text views and a plain divider view. Inflation routes through bind, which fetches every child by
 * id in sequence. The first absent child ends the search, and its resource name goes into a
 * NullPointerException. Otherwise all seven views and the root are stored in final public fields
 * for callers to fill.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelbelio.smart.dazhu.R;

public final class ItemHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexServiceTag;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vBottomLine;

  /**
   * Kept private so that no binding exists with a null field; bind supplies the views it has just
   * located.
   */
  private ItemHomeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexServiceTag, @NonNull ImageView ivCall, @NonNull ImageView ivCover,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvViews,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.flexServiceTag = flexServiceTag;
    this.ivCall = ivCall;
    this.ivCover = ivCover;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvViews = tvViews;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, narrowed from the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent supply layout
    // parameters. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flex_service_tag;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id; the check below relies on that.
      FlexboxLayout flexServiceTag = rootView.findViewById(id);
      if (flexServiceTag == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded. The cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemHomeServiceBinding((LinearLayout) rootView, flexServiceTag, ivCall, ivCover,
          tvLocation, tvName, tvViews, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
