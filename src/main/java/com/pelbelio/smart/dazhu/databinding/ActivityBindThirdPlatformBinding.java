/*
 * Connects the bind-third-platform layout to seven typed views: the TitleBar plus two parallel
 * sets, one for wx and one for zfb, each with a LinearLayout, an ImageView and a TextView. inflate
 * builds the view tree and passes its root to bind, which finds each view by ID and builds the
 * binding only when all are present. The first missing view ends the lookup with a
 * NullPointerException naming its resource.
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

public final class ActivityBindThirdPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBindWx;

  @NonNull
  public final ImageView ivBindZfb;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llBindZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvBindZfb;

  /**
   * Private, so every instance comes from bind, with all seven views already checked to be
   * non-null.
   */
  private ActivityBindThirdPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBindWx, @NonNull ImageView ivBindZfb, @NonNull LinearLayout llBindWx,
      @NonNull LinearLayout llBindZfb, @NonNull TitleBar titleBar, @NonNull TextView tvBindWx,
      @NonNull TextView tvBindZfb) {
    this.rootView = rootView;
    this.ivBindWx = ivBindWx;
    this.ivBindZfb = ivBindZfb;
    this.llBindWx = llBindWx;
    this.llBindZfb = llBindZfb;
    this.titleBar = titleBar;
    this.tvBindWx = tvBindWx;
    this.tvBindZfb = tvBindZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindThirdPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindThirdPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned rather than the parent. Attaching, when
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_third_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindThirdPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id on the ID that failed, so the lines after this labeled block report
    // exactly that view.
    missingId: {
      // Lookups run in alphabetical field order, so the wx views are checked before their zfb
      // partners; a layout lacking both iv_bind_wx and tv_bind_zfb reports iv_bind_wx.
      id = R.id.iv_bind_wx;
      ImageView ivBindWx = rootView.findViewById(id);
      if (ivBindWx == null) {
        break missingId;
      }

      id = R.id.iv_bind_zfb;
      ImageView ivBindZfb = rootView.findViewById(id);
      if (ivBindZfb == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = rootView.findViewById(id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.ll_bind_zfb;
      LinearLayout llBindZfb = rootView.findViewById(id);
      if (llBindZfb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = rootView.findViewById(id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_bind_zfb;
      TextView tvBindZfb = rootView.findViewById(id);
      if (tvBindZfb == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityBindThirdPlatformBinding((LinearLayout) rootView, ivBindWx, ivBindZfb,
          llBindWx, llBindZfb, titleBar, tvBindWx, tvBindZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
