/*
 * Binds a base layout whose FrameLayout root holds two FrameLayouts, found by
 * fl_base_tm_fragment_content and fl_base_tm_fragment_wrapped_view. inflate builds the tree and
 * passes its root to bind. bind checks the content frame first, then the wrapped-view frame, and
 * throws a NullPointerException naming whichever is missing first.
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

public final class FragmentNewBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseTmFragmentContent;

  @NonNull
  public final FrameLayout flBaseTmFragmentWrappedView;

  private FragmentNewBaseBinding(@NonNull FrameLayout rootView,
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
  public static FragmentNewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. It is attached below only when
    // attachToParent is true, so a null parent is accepted only when that flag is false.
    View root = inflater.inflate(R.layout.fragment_new_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_base_tm_fragment_content;
      FrameLayout flBaseTmFragmentContent = (FrameLayout) rootView.findViewById(id);
      if (flBaseTmFragmentContent == null) {
        break missingId;
      }

      id = R.id.fl_base_tm_fragment_wrapped_view;
      FrameLayout flBaseTmFragmentWrappedView = (FrameLayout) rootView.findViewById(id);
      if (flBaseTmFragmentWrappedView == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root is cast to FrameLayout, so getRoot
      // returns a FrameLayout and a root of another type throws ClassCastException.
      return new FragmentNewBaseBinding((FrameLayout) rootView, flBaseTmFragmentContent,
          flBaseTmFragmentWrappedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
