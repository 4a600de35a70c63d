/*
 * Holds typed references to the MagicIndicator and the ViewPager in the mys_activity_main layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. An instance exists only once every required child has been found, so its
 * fields are never null.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.mingyueshan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MysActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicMain;

  @NonNull
  public final ViewPager vpMain;

  private MysActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicMain, @NonNull ViewPager vpMain) {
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
  public static MysActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Adding it afterwards
    // gives the same attachment, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mys_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a child was missing, and id still holds the id of that first
    // missing child for the message below.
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

      return new MysActivityMainBinding((LinearLayout) rootView, magicMain, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
