/*
 * Binds the social-security screen's layout: two LinearLayout rows and a MysTitleBar under a
 * LinearLayout root. The inflate overloads build R.layout.mys_activity_social_security and pass
 * the root to bind. bind checks each child in turn and returns an instance with all fields
 * non-null, or throws a NullPointerException naming the first absent ID.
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

public final class MysActivitySocialSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccumulationFund;

  @NonNull
  public final LinearLayout llSocialSecurity;

  @NonNull
  public final MysTitleBar titleBar;

  private MysActivitySocialSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccumulationFund, @NonNull LinearLayout llSocialSecurity,
      @NonNull MysTitleBar titleBar) {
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
  public static MysActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach false so the root is returned. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mys_activity_social_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivitySocialSecurityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // The lookup order sets which ID is reported: ll_accumulation_fund, then ll_social_security,
    // then title_bar.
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
      MysTitleBar titleBar = (MysTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new MysActivitySocialSecurityBinding((LinearLayout) rootView, llAccumulationFund,
          llSocialSecurity, titleBar);
    }
    // Only reached through a break, so id holds an ID that findViewById could not find under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
