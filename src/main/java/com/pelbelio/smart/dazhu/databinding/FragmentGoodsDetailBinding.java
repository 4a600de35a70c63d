/*
 * Gives typed access to the goods-detail layout, whose one required child is a NestedScrollWebView
 * with id wv_web under a LinearLayout root. Both inflate overloads route through bind; the
 * one-argument form inflates with no parent and without attaching.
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
import com.pelbelio.smart.dazhu.widget.NestedScrollWebView;

public final class FragmentGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollWebView wvWeb;

  private FragmentGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollWebView wvWeb) {
    this.rootView = rootView;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The explicit addView keeps the value inflate returns as
    // the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.wv_web;
      NestedScrollWebView wvWeb = (NestedScrollWebView) rootView.findViewById(id);
      if (wvWeb == null) {
        break missingId;
      }

      return new FragmentGoodsDetailBinding((LinearLayout) rootView, wvWeb);
    }
    // Reached only by the break, so id still holds the lookup that failed. getResourceName turns
    // it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
