/*
 * Wraps the service top layout, exposing its three LinearLayout sections (clean, pipeline, train)
 * as final fields. Either inflate overload inflates the layout without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind finds all three by id before calling the
 * private constructor, so any instance holds every view.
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

public final class LayoutServiceTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServiceClean;

  @NonNull
  public final LinearLayout llServicePipeline;

  @NonNull
  public final LinearLayout llServiceTrain;

  private LayoutServiceTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServiceClean, @NonNull LinearLayout llServicePipeline,
      @NonNull LinearLayout llServiceTrain) {
    this.rootView = rootView;
    this.llServiceClean = llServiceClean;
    this.llServicePipeline = llServicePipeline;
    this.llServiceTrain = llServiceTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not the parent; a null
    // parent, as the one-argument overload passes, leaves the root without LayoutParams.
    View root = inflater.inflate(R.layout.layout_service_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Checks run clean, pipeline, train; the first missing id ends the block and is the one named
    // in the exception, for example a name ending in :id/ll_service_pipeline when only that
    // section is absent.
    missingId: {
      id = R.id.ll_service_clean;
      LinearLayout llServiceClean = rootView.findViewById(id);
      if (llServiceClean == null) {
        break missingId;
      }

      id = R.id.ll_service_pipeline;
      LinearLayout llServicePipeline = rootView.findViewById(id);
      if (llServicePipeline == null) {
        break missingId;
      }

      id = R.id.ll_service_train;
      LinearLayout llServiceTrain = rootView.findViewById(id);
      if (llServiceTrain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutServiceTopBinding((LinearLayout) rootView, llServiceClean, llServicePipeline,
          llServiceTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
