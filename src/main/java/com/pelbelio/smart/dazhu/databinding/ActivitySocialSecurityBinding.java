/*
 * Binds the activity_social_security layout, whose root is a LinearLayout, to two LinearLayout
 * rows and the title bar. inflate creates the tree and passes its root to bind. bind finds each
 * child by ID and either builds the binding or throws with the name of the first missing one.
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
import com.pelbelio.smart.dazhu.widget.TitleBar;

/**
 * All three view fields are final and non-null, since only a fully successful bind reaches the
 * private constructor.
 */
public final class ActivitySocialSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccumulationFund;

  @NonNull
  public final LinearLayout llSocialSecurity;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySocialSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccumulationFund, @NonNull LinearLayout llSocialSecurity,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llAccumulationFund = llAccumulationFund;
    this.llSocialSecurity = llSocialSecurity;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is used only for layout params,
    // and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_social_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The first failed lookup ends the search, so with a missing ll_accumulation_fund neither of
    // the other two IDs is checked.
    missingId: {
      id = R.id.ll_accumulation_fund;
      LinearLayout llAccumulationFund = (LinearLayout) rootView.findViewById(id);
      if (llAccumulationFund == null) {
        break missingId;
      }

      id = R.id.ll_social_security;
      LinearLayout llSocialSecurity = (LinearLayout) rootView.findViewById(id);
      if (llSocialSecurity == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySocialSecurityBinding((LinearLayout) rootView, llAccumulationFund,
          llSocialSecurity, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
