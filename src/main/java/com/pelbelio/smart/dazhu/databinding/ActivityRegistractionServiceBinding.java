/*
 * Gives typed access to the three required child views of the activity_registraction_service
 * layout, whose root must be a LinearLayout. Both inflate overloads create the layout and hand the
 * root to bind. bind looks up each child and either builds the binding or throws an exception that
 * names the first id it could not find.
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

public final class ActivityRegistractionServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegistrationService;

  @NonNull
  public final LinearLayout llRegistrationService1;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRegistractionServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegistrationService, @NonNull LinearLayout llRegistrationService1,
      @NonNull TitleBar titleBar) {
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
  public static ActivityRegistractionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistractionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching here would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_registraction_service, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistractionServiceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed view's id. The code
    // below then reports exactly that view, and the later lookups are skipped.
    missingId: {
      id = R.id.ll_registration_service;
      LinearLayout llRegistrationService = rootView.findViewById(id);
      if (llRegistrationService == null) {
        break missingId;
      }

      id = R.id.ll_registration_service_1;
      LinearLayout llRegistrationService1 = rootView.findViewById(id);
      if (llRegistrationService1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast unchecked, so binding a view tree whose root is not a LinearLayout throws
      // ClassCastException.
      return new ActivityRegistractionServiceBinding((LinearLayout) rootView, llRegistrationService,
          llRegistrationService1, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
