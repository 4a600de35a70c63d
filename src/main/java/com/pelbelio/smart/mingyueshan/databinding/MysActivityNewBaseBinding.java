/*
 * Binds the two FrameLayout children of the mys_activity_new_base layout, whose root is itself a
 * FrameLayout. inflate builds the view tree and hands its root to bind. bind finds both children
 * by id and, when either is absent, throws naming the first id it could not find.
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

public final class MysActivityNewBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseTmFragmentContent;

  @NonNull
  public final FrameLayout flBaseTmFragmentWrappedView;

  private MysActivityNewBaseBinding(@NonNull FrameLayout rootView,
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
  public static MysActivityNewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityNewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. The optional addView
    // afterwards attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mys_activity_new_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityNewBaseBinding bind(@NonNull View rootView) {
    int id;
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

      // Unlike the LinearLayout-rooted bindings above, the root is cast to FrameLayout, so bind
      // rejects a root view of any other class with ClassCastException.
      return new MysActivityNewBaseBinding((FrameLayout) rootView, flBaseTmFragmentContent,
          flBaseTmFragmentWrappedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
