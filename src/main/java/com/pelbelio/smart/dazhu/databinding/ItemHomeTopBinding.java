/*
 * Holds the item_home_top layout, whose referenced children are five LinearLayout entries. Callers
 * either inflate it or bind an existing tree. bind resolves each entry by id in order and throws
 * with the resource name of the first one not found. A successful instance exposes the five
 * layouts as final fields and the root through getRoot.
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

public final class ItemHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackMys;

  @NonNull
  public final LinearLayout llLivingPayment;

  @NonNull
  public final LinearLayout llRegistrationService;

  @NonNull
  public final LinearLayout llScenicSpotList;

  @NonNull
  public final LinearLayout llSocialSecurity;

  /**
   * Stores the views bind has already found. Because the constructor is private, there is no other
   * way to create this binding.
   */
  private ItemHomeTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackMys,
      @NonNull LinearLayout llLivingPayment, @NonNull LinearLayout llRegistrationService,
      @NonNull LinearLayout llScenicSpotList, @NonNull LinearLayout llSocialSecurity) {
    this.rootView = rootView;
    this.llBackMys = llBackMys;
    this.llLivingPayment = llLivingPayment;
    this.llRegistrationService = llRegistrationService;
    this.llScenicSpotList = llScenicSpotList;
    this.llSocialSecurity = llSocialSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so no container's layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the next line adds the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path below.
    missingId: {
      id = R.id.ll_back_mys;
      LinearLayout llBackMys = rootView.findViewById(id);
      if (llBackMys == null) {
        break missingId;
      }

      id = R.id.ll_living_payment;
      LinearLayout llLivingPayment = rootView.findViewById(id);
      if (llLivingPayment == null) {
        break missingId;
      }

      id = R.id.ll_registration_service;
      LinearLayout llRegistrationService = rootView.findViewById(id);
      if (llRegistrationService == null) {
        break missingId;
      }

      id = R.id.ll_scenic_spot_list;
      LinearLayout llScenicSpotList = rootView.findViewById(id);
      if (llScenicSpotList == null) {
        break missingId;
      }

      id = R.id.ll_social_security;
      LinearLayout llSocialSecurity = rootView.findViewById(id);
      if (llSocialSecurity == null) {
        break missingId;
      }

      return new ItemHomeTopBinding((LinearLayout) rootView, llBackMys, llLivingPayment,
          llRegistrationService, llScenicSpotList, llSocialSecurity);
    }
    // For example, if ll_scenic_spot_list is absent but the three lookups before it succeed, id
    // holds R.id.ll_scenic_spot_list and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
