/*
 * Binds the base layout, whose root is a FrameLayout containing two further FrameLayouts, and
 * exposes them as final fields. inflate creates the tree detached and adds it to a parent when
 * asked. bind finds both children by ID, throwing a NullPointerException named after the first one
 * missing.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class ActivityNewBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseTmFragmentContent;

  @NonNull
  public final FrameLayout flBaseTmFragmentWrappedView;

  private ActivityNewBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBaseTmFragmentContent,
      @NonNull FrameLayout flBaseTmFragmentWrappedView) {
    this.rootView = rootView;
    this.flBaseTmFragmentContent = flBaseTmFragmentContent;
    this.flBaseTmFragmentWrappedView = flBaseTmFragmentWrappedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the FrameLayout root rather than the parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_new_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBaseBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // fl_base_tm_fragment_content is looked up before fl_base_tm_fragment_wrapped_view, so if both
    // are absent the exception names the content one.
    missingId: {
      id = R.id.fl_base_tm_fragment_content;
      FrameLayout flBaseTmFragmentContent = rootView.findViewById(id);
      if (flBaseTmFragmentContent == null) {
        break missingId;
      }

      id = R.id.fl_base_tm_fragment_wrapped_view;
      FrameLayout flBaseTmFragmentWrappedView = rootView.findViewById(id);
      if (flBaseTmFragmentWrappedView == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout; a LinearLayout root would fail this cast.
      return new ActivityNewBaseBinding((FrameLayout) rootView, flBaseTmFragmentContent,
          flBaseTmFragmentWrappedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
