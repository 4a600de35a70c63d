/*
 * Gives typed access to the views of the fragment_scenic_spot_info layout, whose LinearLayout root
 * holds one WebView, wv_intro. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the WebView and returns a binding only when it is present, so a returned
 * instance never has a null field.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

/**
 * 景点-详情界面
 */
public final class FragmentScenicSpotInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvIntro;

  private FragmentScenicSpotInfoBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvIntro) {
    this.rootView = rootView;
    this.wvIntro = wvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenicSpotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenicSpotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // params; the attach happens just below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scenic_spot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenicSpotInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_intro;
      WebView wvIntro = (WebView) rootView.findViewById(id);
      if (wvIntro == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentScenicSpotInfoBinding((LinearLayout) rootView, wvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
