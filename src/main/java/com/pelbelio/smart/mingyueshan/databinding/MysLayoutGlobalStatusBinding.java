/*
 * Gives typed access to the mys_layout_global_status layout, whose root is a SmartRefreshLayout
 * from the SmartRefreshLayout library. Its fields are a reload button, two images, an error-status
 * container and a text view. Both inflate overloads end in bind. bind finds the children by ID in
 * a fixed order and throws naming the first one missing. The refresh-layout field is not looked
 * up: it is the root itself.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MysLayoutGlobalStatusBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * MysCommonBtn is the app's own widget, so the element at btn_reload must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MysCommonBtn btnReload;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llErrorStatus;

  /**
   * The same object as rootView, offered under its own name; bind takes it from the root without a
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlStatusRefresh;

  @NonNull
  public final TextView text;

  private MysLayoutGlobalStatusBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MysCommonBtn btnReload, @NonNull ImageView image, @NonNull ImageView ivLoading,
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
  public static MysLayoutGlobalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysLayoutGlobalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root use the parent's layout params,
    // while the return value stays the root.
    View root = inflater.inflate(R.layout.mys_layout_global_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysLayoutGlobalStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookup order is btn_reload, image, iv_loading, ll_error_status, then text. With image and
    // text both missing, the message names image.
    missingId: {
      id = R.id.btn_reload;
      MysCommonBtn btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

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

      // There is no ID lookup and no break here. A root of another class throws ClassCastException
      // rather than the missing-view exception. Because this cast sits before the text lookup, a
      // missing text view still reports R.id.text.
      SmartRefreshLayout srlStatusRefresh = (SmartRefreshLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new MysLayoutGlobalStatusBinding((SmartRefreshLayout) rootView, btnReload, image,
          ivLoading, llErrorStatus, srlStatusRefresh, text);
    }
    // Only a break reaches this line, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
