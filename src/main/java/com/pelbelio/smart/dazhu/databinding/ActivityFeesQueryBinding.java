/*
 * Binds the four views of the activity_fees_query layout, an ImageView, a TitleBar and two
 * TextViews, to final fields under a LinearLayout root. Both inflate overloads build the view tree
 * and delegate to bind. bind looks up each id in a fixed order and either returns a binding with
 * every field non-null or throws naming the first id it could not find.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityFeesQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppletQrCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppletName;

  @NonNull
  public final TextView tvAppletTips;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private ActivityFeesQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppletQrCode, @NonNull TitleBar titleBar, @NonNull TextView tvAppletName,
      @NonNull TextView tvAppletTips) {
    this.rootView = rootView;
    this.ivAppletQrCode = ivAppletQrCode;
    this.titleBar = titleBar;
    this.tvAppletName = tvAppletName;
    this.tvAppletTips = tvAppletTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeesQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeesQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching. parent serves only for layout params, and
    // the root is added to it by hand below when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_fees_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeesQueryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      // The lookup order is iv_applet_qr_code, title_bar, tv_applet_name, tv_applet_tips; the
      // first absent one ends the scan.
      id = R.id.iv_applet_qr_code;
      ImageView ivAppletQrCode = rootView.findViewById(id);
      if (ivAppletQrCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_applet_name;
      TextView tvAppletName = rootView.findViewById(id);
      if (tvAppletName == null) {
        break missingId;
      }

      id = R.id.tv_applet_tips;
      TextView tvAppletTips = rootView.findViewById(id);
      if (tvAppletTips == null) {
        break missingId;
      }

      // All four views exist here; the cast requires the root to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityFeesQueryBinding((LinearLayout) rootView, ivAppletQrCode, titleBar,
          tvAppletName, tvAppletTips);
    }
    // For example, a tree with iv_applet_qr_code and title_bar but without tv_applet_name leaves
    // id at R.id.tv_applet_name. The message names that resource, and tv_applet_tips goes
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
