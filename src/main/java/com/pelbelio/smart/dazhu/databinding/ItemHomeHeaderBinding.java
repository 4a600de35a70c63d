/*
 * Binds the item_home_header layout, a LinearLayout root with two TextViews. The llHeader field is
 * the root itself rather than a child found by id, so llHeader and getRoot return the same object.
 * inflate builds the layout and hands the root to bind. ItemHomeListBinding also calls bind
 * directly on an included header view.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvMore;

  private ItemHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull TextView tvHeaderName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvHeaderName = tvHeaderName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root doubles as llHeader and is cast before any lookup. A non-LinearLayout root
      // therefore throws ClassCastException before any missing-id check can run, and there is no
      // id to report for this field.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.tv_header_name;
      TextView tvHeaderName = rootView.findViewById(id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // If tv_more is absent, id is R.id.tv_more and the exception names it.
      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemHomeHeaderBinding((LinearLayout) rootView, llHeader, tvHeaderName, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
