/*
 * Gives typed access to the views of the activity_service_detail layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * ten required children by ID and throws, naming the first one absent, as soon as a lookup fails;
 * otherwise it hands all of them to the private constructor. Callers then read the views through
 * final public fields and reach the whole tree through getRoot.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

/**
 * Only bind can create an instance, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexServiceTag;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final SuperTextView stvNav;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherDescription;

  @NonNull
  public final TextView tvViews;

  /**
   * Stores the views exactly as bind found them and checks nothing itself; bind is what ensures
   * that none of them is null.
   */
  private ActivityServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexServiceTag, @NonNull RecyclerView rvPicture,
      @NonNull SuperTextView stvNav, @NonNull TitleBar titleBar, @NonNull TextView tvCall,
      @NonNull TextView tvDescription, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvOtherDescription, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.flexServiceTag = flexServiceTag;
    this.rvPicture = rvPicture;
    this.stvNav = stvNav;
    this.titleBar = titleBar;
    this.tvCall = tvCall;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOtherDescription = tvOtherDescription;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params for the root, and the
    // attach is done by hand below. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id
    // holding the view that was missing. For example, if rv_picture is absent, the search stops
    // there and later views are never looked up.
    missingId: {
      id = R.id.flex_service_tag;
      FlexboxLayout flexServiceTag = (FlexboxLayout) rootView.findViewById(id);
      if (flexServiceTag == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = (RecyclerView) rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.stv_nav;
      SuperTextView stvNav = (SuperTextView) rootView.findViewById(id);
      if (stvNav == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_description;
      TextView tvOtherDescription = (TextView) rootView.findViewById(id);
      if (tvOtherDescription == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = (TextView) rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityServiceDetailBinding((LinearLayout) rootView, flexServiceTag, rvPicture,
          stvNav, titleBar, tvCall, tvDescription, tvLocation, tvName, tvOtherDescription,
          tvViews);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
