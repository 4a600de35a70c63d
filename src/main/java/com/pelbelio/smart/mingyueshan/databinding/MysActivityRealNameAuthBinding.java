/*
 * Binds the title bar and the ll_id_card container of the mys_activity_real_name_auth layout,
 * whose root is a LinearLayout. Both inflate overloads pass the inflated root to bind. bind
 * returns an instance only after finding both children, and otherwise throws NullPointerException
 * naming the missing id.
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

public final class MysActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final MysTitleBar titleBar;

  private MysActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIdCard, @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.llIdCard = llIdCard;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so inflate always returns the layout root.
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.mys_activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    // ll_id_card is checked before title_bar, so when both are missing the message names
    // ll_id_card.
    missingId: {
      id = R.id.ll_id_card;
      LinearLayout llIdCard = rootView.findViewById(id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MysActivityRealNameAuthBinding((LinearLayout) rootView, llIdCard, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
