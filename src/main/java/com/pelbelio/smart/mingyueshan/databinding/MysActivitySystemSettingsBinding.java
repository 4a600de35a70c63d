/*
 * Binds the mys_activity_system_settings layout to typed fields: a LinearLayout root holding a
 * title bar, a Switch, two TextViews, a FrameLayout and three LinearLayouts. Either inflate method
 * creates the tree and ends in bind, and bind can also take a root inflated elsewhere. bind looks
 * up eight children by id and throws on the first absent one, so a returned instance has every
 * field non-null.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountOperate;

  @NonNull
  public final Switch defaultAddress;

  @NonNull
  public final FrameLayout flChangeAccount;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvCacheSize;

  private MysActivitySystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountOperate, @NonNull Switch defaultAddress,
      @NonNull FrameLayout flChangeAccount, @NonNull LinearLayout llCancellation,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llClearCache,
      @NonNull MysTitleBar titleBar, @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.accountOperate = accountOperate;
    this.defaultAddress = defaultAddress;
    this.flChangeAccount = flChangeAccount;
    this.llCancellation = llCancellation;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * for the caller to attach.
   */
  @NonNull
  public static MysActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when parent is given, which still lets the inflater build layout
    // params for that parent; attaching happens once, in the branch below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mys_activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null result leaves this block with
    // id naming that view. For example, if account_operate is found but default_address is not,
    // the six later ids are never checked and the message names default_address.
    missingId: {
      id = R.id.account_operate;
      TextView accountOperate = rootView.findViewById(id);
      if (accountOperate == null) {
        break missingId;
      }

      id = R.id.default_address;
      Switch defaultAddress = rootView.findViewById(id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.fl_change_account;
      FrameLayout flChangeAccount = rootView.findViewById(id);
      if (flChangeAccount == null) {
        break missingId;
      }

      id = R.id.ll_cancellation;
      LinearLayout llCancellation = rootView.findViewById(id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MysActivitySystemSettingsBinding((LinearLayout) rootView, accountOperate,
          defaultAddress, flChangeAccount, llCancellation, llCheckUpdate, llClearCache, titleBar,
          tvCacheSize);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
