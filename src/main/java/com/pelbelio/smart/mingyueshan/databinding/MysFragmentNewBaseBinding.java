/*
 * Binds the mys_fragment_new_base layout, whose FrameLayout root must hold two FrameLayouts with
 * the IDs fl_base_tm_fragment_content and fl_base_tm_fragment_wrapped_view. The inflate overloads
 * build the tree and pass it to bind. bind looks up both children in that order and throws if
 * either is absent, so a returned instance always carries all three views.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysFragmentNewBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseTmFragmentContent;

  @NonNull
  public final FrameLayout flBaseTmFragmentWrappedView;

  private MysFragmentNewBaseBinding(@NonNull FrameLayout rootView,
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
  public static MysFragmentNewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysFragmentNewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the addView below does that
    // instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mys_fragment_new_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysFragmentNewBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the content frame is missing, the wrapped-view frame is never searched and the message
    // names the content frame's ID.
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

      // The root is cast to FrameLayout, which is the type getRoot returns.
      return new MysFragmentNewBaseBinding((FrameLayout) rootView, flBaseTmFragmentContent,
          flBaseTmFragmentWrappedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
