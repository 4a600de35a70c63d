/*
 * Binds R.layout.mys_duliang_activity_web to a MysTitleBar and a WebView held next to the
 * LinearLayout root. inflate creates the tree and delegates to bind, which resolves title_bar,
 * then wv_web, and builds the holder only when both exist.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysDuliangActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final WebView wvWeb;

  private MysDuliangActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull MysTitleBar titleBar, @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wvWeb = wvWeb;
  }

  /**
   * The covariant return gives callers the LinearLayout type without casting, while ViewBinding
   * still sees a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysDuliangActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysDuliangActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; inflation itself never attaches, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.mys_duliang_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysDuliangActivityWebBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // findViewById searches the root and its descendants, so the two views may sit at any depth.
    missingId: {
      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wv_web;
      WebView wvWeb = rootView.findViewById(R.id.wv_web);
      if (wvWeb == null) {
        break missingId;
      }

      return new MysDuliangActivityWebBinding((LinearLayout) rootView, titleBar, wvWeb);
    }
    // If title_bar is absent, wv_web is never looked up and the error names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
