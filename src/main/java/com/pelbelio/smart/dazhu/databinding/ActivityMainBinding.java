/*
 * Wraps the activity_main layout and holds its MagicIndicator and ViewPager as final fields.
 * inflate passes the built root to bind. bind finds both ids and builds the object, or it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are non-null in a built instance, because only bind constructs one.
   */
  @NonNull
  public final MagicIndicator magicMain;

  @NonNull
  public final ViewPager vpMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicMain,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.magicMain = magicMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's top view, so bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.magic_main;
      MagicIndicator magicMain = rootView.findViewById(id);
      if (magicMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // If magic_main is missing, vp_main is never searched; the root must also be a LinearLayout
      // for this cast.
      return new ActivityMainBinding((LinearLayout) rootView, magicMain, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
