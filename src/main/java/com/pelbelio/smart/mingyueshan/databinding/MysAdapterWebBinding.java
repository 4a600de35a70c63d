/*
 * Wraps a layout whose ConstraintLayout root holds one WebView with id adapter_view and exposes it
 * as a typed field. inflate builds the view tree and passes it to bind; bind can also be given a
 * root inflated elsewhere, and it throws a NullPointerException naming adapter_view if that child
 * is absent.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysAdapterWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView adapterView;

  private MysAdapterWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView adapterView) {
    this.rootView = rootView;
    this.adapterView = adapterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysAdapterWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysAdapterWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached gives the root layout params that match the parent
    // without attaching it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.mys_adapter_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysAdapterWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adapter_view;
      WebView adapterView = rootView.findViewById(id);
      if (adapterView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when the
      // WebView was found.
      return new MysAdapterWebBinding((ConstraintLayout) rootView, adapterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
