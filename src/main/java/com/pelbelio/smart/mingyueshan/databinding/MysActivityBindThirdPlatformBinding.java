/*
 * View binding for the third-platform binding screen, whose root is a LinearLayout and whose only
 * required child is the title bar. Both inflate overloads end in bind. bind finds the title bar by
 * id and throws NullPointerException with the resource name if it is absent.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

/**
 * Binding for R.layout.mys_activity_bind_third_platform: a MysTitleBar under a LinearLayout root.
 */
public final class MysActivityBindThirdPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final MysTitleBar titleBar;

  private MysActivityBindThirdPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityBindThirdPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached; the caller places the returned root itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityBindThirdPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; if attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.mys_activity_bind_third_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityBindThirdPlatformBinding bind(@NonNull View rootView) {
    int id = R.id.title_bar;
    MysTitleBar titleBar = rootView.findViewById(id);
    if (titleBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new MysActivityBindThirdPlatformBinding((LinearLayout) rootView, titleBar);
  }
}
