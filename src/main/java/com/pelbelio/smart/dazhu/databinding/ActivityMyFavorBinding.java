/*
 * Binds the favourites screen layout: a CommonBtn, a MagicIndicator, a title bar and a ViewPager
 * beneath a LinearLayout root. inflate produces the detached tree and attaches it on request. bind
 * then fills the fields, throwing a NullPointerException with the resource name when any of the
 * four views is absent.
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
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyFavorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnMore;

  @NonNull
  public final MagicIndicator magicCollection;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpCollection;

  private ActivityMyFavorBinding(@NonNull LinearLayout rootView, @NonNull CommonBtn btnMore,
      @NonNull MagicIndicator magicCollection, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpCollection) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.magicCollection = magicCollection;
    this.titleBar = titleBar;
    this.vpCollection = vpCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view unattached, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavorBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // The order btn_more, magic_collection, title_bar, vp_collection decides which ID a failure
    // reports: with magic_collection and vp_collection both absent, only magic_collection is
    // named.
    missingId: {
      id = R.id.btn_more;
      CommonBtn btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.magic_collection;
      MagicIndicator magicCollection = rootView.findViewById(id);
      if (magicCollection == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_collection;
      ViewPager vpCollection = rootView.findViewById(id);
      if (vpCollection == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityMyFavorBinding((LinearLayout) rootView, btnMore, magicCollection, titleBar,
          vpCollection);
    }
    // Because id was set just before the failing lookup, it names exactly the view that bind could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
