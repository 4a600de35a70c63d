/*
 * Gives typed access to layout_global_status, whose root is a SmartRefreshLayout holding a
 * CommonBtn, two ImageView views, a LinearLayout and a TextView. Both inflate methods pass the new
 * root to bind. bind finds those five views by id and uses the root itself as srlStatusRefresh. A
 * missing id stops binding with a NullPointerException naming it. The binding keeps no state
 * beyond these references.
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
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutGlobalStatusBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Must be the app's CommonBtn class; a view of another class under btn_reload makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CommonBtn btnReload;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llErrorStatus;

  /**
   * The same object that getRoot returns, not a nested child.
   */
  @NonNull
  public final SmartRefreshLayout srlStatusRefresh;

  @NonNull
  public final TextView text;

  private LayoutGlobalStatusBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CommonBtn btnReload, @NonNull ImageView image, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llErrorStatus, @NonNull SmartRefreshLayout srlStatusRefresh,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.image = image;
    this.ivLoading = ivLoading;
    this.llErrorStatus = llErrorStatus;
    this.srlStatusRefresh = srlStatusRefresh;
    this.text = text;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching with a null parent throws at
   * addView.
   */
  @NonNull
  public static LayoutGlobalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_global_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_reload;
      CommonBtn btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      // findViewById returns the first match in the root's tree, so if that tree holds this id
      // more than once, the view bound here is the first one found.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_error_status;
      LinearLayout llErrorStatus = rootView.findViewById(id);
      if (llErrorStatus == null) {
        break missingId;
      }

      // Placed between lookups but leaves id unchanged, so a miss on text is still reported under
      // its own name.
      SmartRefreshLayout srlStatusRefresh = (SmartRefreshLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast a second time to fill rootView; a root that is not a SmartRefreshLayout
      // has already thrown ClassCastException at the earlier cast.
      return new LayoutGlobalStatusBinding((SmartRefreshLayout) rootView, btnReload, image,
          ivLoading, llErrorStatus, srlStatusRefresh, text);
    }
    // A layout without iv_loading gives a message ending in id/iv_loading rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
