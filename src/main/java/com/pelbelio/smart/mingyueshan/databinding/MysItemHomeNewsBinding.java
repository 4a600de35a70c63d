/*
 * Binds mys_item_home_news, a LinearLayout root with four TextViews found under tv_address,
 * tv_summary, tv_time and tv_views. inflate builds the tree, and bind resolves the four IDs in
 * that order. It returns a binding only when all four are present and otherwise throws with the
 * resource name of the first one missing.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four TextView fields is set once from bind and never reassigned.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  private MysItemHomeNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvSummary, @NonNull TextView tvTime, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the optional addView below does, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.mys_item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemHomeNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first gap is reported. If both tv_time and tv_views are absent, the message names
    // tv_time and tv_views is never searched.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four lookups succeed.
      return new MysItemHomeNewsBinding((LinearLayout) rootView, tvAddress, tvSummary, tvTime,
          tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
