/*
 * Binds the order screen: a MagicIndicator, a title bar and a ViewPager located under a
 * LinearLayout root. The three-argument inflate creates the tree detached, optionally adds it to a
 * parent, and passes it to bind. bind sets all three fields or throws a NullPointerException
 * naming the first absent view.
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
import com.pelbelio.smart.dazhu.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicOrder;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicOrder,
      @NonNull TitleBar titleBar, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.magicOrder = magicOrder;
    this.titleBar = titleBar;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; a non-null parent only contributes
    // layout params at this step.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order is magic_order, title_bar, vp_order, so a layout without title_bar and vp_order
    // fails on title_bar.
    missingId: {
      id = R.id.magic_order;
      MagicIndicator magicOrder = rootView.findViewById(id);
      if (magicOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root cast and the three non-null views form the only path that produces an instance.
      return new ActivityOrderBinding((LinearLayout) rootView, magicOrder, titleBar, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
