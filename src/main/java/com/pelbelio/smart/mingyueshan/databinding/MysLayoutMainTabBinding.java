/*
 * Gives typed access to the mys_layout_main_tab layout: a LinearLayout root holding an icon and a
 * label. Both inflate overloads end in bind, which finds the two children by ID and throws naming
 * the first one absent.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysLayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainTab;

  @NonNull
  public final TextView tvMainTab;

  private MysLayoutMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMainTab,
      @NonNull TextView tvMainTab) {
    this.rootView = rootView;
    this.ivMainTab = ivMainTab;
    this.tvMainTab = tvMainTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysLayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysLayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is the tab layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.mys_layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysLayoutMainTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The icon is looked up before the label, so when both are missing the message names
      // iv_main_tab.
      id = R.id.iv_main_tab;
      ImageView ivMainTab = rootView.findViewById(id);
      if (ivMainTab == null) {
        break missingId;
      }

      id = R.id.tv_main_tab;
      TextView tvMainTab = rootView.findViewById(id);
      if (tvMainTab == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new MysLayoutMainTabBinding((LinearLayout) rootView, ivMainTab, tvMainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
