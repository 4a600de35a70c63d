/*
 * Gives typed access to the mys_loading_dialog_layout layout: a LinearLayout root holding a
 * progress bar and a label text view. Both inflate overloads end in bind, which finds the two
 * children by their camelCase IDs and throws naming the first one not found.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID pbProgress, which is spelled in camelCase like the field, unlike the
   * underscore IDs of the other layouts.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLoadingLabel;

  private MysLoadingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvLoadingLabel) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvLoadingLabel = tvLoadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent throws
    // at the addView call below.
    View root = inflater.inflate(R.layout.mys_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The progress bar is checked before the label, so a layout lacking both reports pbProgress.
    missingId: {
      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvLoadingLabel;
      TextView tvLoadingLabel = rootView.findViewById(id);
      if (tvLoadingLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here, after
      // both lookups have passed.
      return new MysLoadingDialogLayoutBinding((LinearLayout) rootView, pbProgress, tvLoadingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
