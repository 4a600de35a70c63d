/*
 * Wraps the loading dialog layout, exposing its ProgressBar and loading label TextView as final
 * fields. Inflation and binding follow the same path as the other bindings: inflate without
 * attaching, optionally addView, then bind. bind resolves pbProgress and tvLoadingLabel and calls
 * the private constructor only when both exist.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class LoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLoadingLabel;

  private LoadingDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog layout's own root; a non-null parent only contributes
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.loading_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // pbProgress is looked up first, so when both views are absent the exception names
      // pbProgress.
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

      // The cast requires the dialog layout's root to be a LinearLayout; a different root type
      // throws ClassCastException here.
      return new LoadingDialogLayoutBinding((LinearLayout) rootView, pbProgress, tvLoadingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
