/*
 * Binds the registration-service screen's layout: two LinearLayout rows and a MysTitleBar under a
 * LinearLayout root. The inflate overloads build R.layout.mys_activity_registraction_service and
 * delegate to bind. bind checks each ID in turn and either returns an instance with all three
 * fields set or throws a NullPointerException naming the first absent ID.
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

public final class MysActivityRegistractionServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegistrationService;

  @NonNull
  public final LinearLayout llRegistrationService1;

  @NonNull
  public final MysTitleBar titleBar;

  private MysActivityRegistractionServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegistrationService, @NonNull LinearLayout llRegistrationService1,
      @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.llRegistrationService = llRegistrationService;
    this.llRegistrationService1 = llRegistrationService1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityRegistractionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes wait for whichever container it is
    // later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityRegistractionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, with attach forced false
    // so the root is returned. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mys_activity_registraction_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityRegistractionServiceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.ll_registration_service;
      LinearLayout llRegistrationService = (LinearLayout) rootView.findViewById(id);
      if (llRegistrationService == null) {
        break missingId;
      }

      // This is a separate ID from ll_registration_service, and both must be present in the
      // layout.
      id = R.id.ll_registration_service_1;
      LinearLayout llRegistrationService1 = (LinearLayout) rootView.findViewById(id);
      if (llRegistrationService1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = (MysTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new MysActivityRegistractionServiceBinding((LinearLayout) rootView,
          llRegistrationService, llRegistrationService1, titleBar);
    }
    // getResourceName resolves id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
