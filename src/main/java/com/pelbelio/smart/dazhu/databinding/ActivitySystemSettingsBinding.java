/*
 * Gives typed access to the activity_system_settings layout: a Switch, a FrameLayout, five
 * LinearLayout rows, the title bar and two text views under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and stops with an
 * exception naming the first missing ID. Only a complete set of ten views reaches the private
 * constructor, which stores them in final public fields.
 */
package com.pelbelio.smart.dazhu.databinding;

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

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

/**
 * A binding is immutable once built: getRoot always returns the same root, and the fields never
 * change.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Switch, so the view at default_address must be that class or a
   * subclass of it, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Switch defaultAddress;

  @NonNull
  public final FrameLayout flChangeAccount;

  @NonNull
  public final LinearLayout llBindThirdPlatform;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llChangeBindPhone;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvMobile;

  /**
   * Receives the views in the order bind found them and assigns them as they are, with no checks
   * of its own.
   */
  private ActivitySystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch defaultAddress, @NonNull FrameLayout flChangeAccount,
      @NonNull LinearLayout llBindThirdPlatform, @NonNull LinearLayout llCancellation,
      @NonNull LinearLayout llChangeBindPhone, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llModifyPassword, @NonNull TitleBar titleBar,
      @NonNull TextView tvCacheSize, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.defaultAddress = defaultAddress;
    this.flChangeAccount = flChangeAccount;
    this.llBindThirdPlatform = llBindThirdPlatform;
    this.llCancellation = llCancellation;
    this.llChangeBindPhone = llChangeBindPhone;
    this.llClearCache = llClearCache;
    this.llModifyPassword = llModifyPassword;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before its lookup, so whichever lookup breaks out leaves its own ID
    // behind for the error. If ll_clear_cache is the first missing view, for example, the search
    // stops there and the four lookups after it are skipped.
    missingId: {
      id = R.id.default_address;
      Switch defaultAddress = (Switch) rootView.findViewById(id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.fl_change_account;
      FrameLayout flChangeAccount = (FrameLayout) rootView.findViewById(id);
      if (flChangeAccount == null) {
        break missingId;
      }

      id = R.id.ll_bind_third_platform;
      LinearLayout llBindThirdPlatform = (LinearLayout) rootView.findViewById(id);
      if (llBindThirdPlatform == null) {
        break missingId;
      }

      id = R.id.ll_cancellation;
      LinearLayout llCancellation = (LinearLayout) rootView.findViewById(id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.ll_change_bind_phone;
      LinearLayout llChangeBindPhone = (LinearLayout) rootView.findViewById(id);
      if (llChangeBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = (LinearLayout) rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_modify_password;
      LinearLayout llModifyPassword = (LinearLayout) rootView.findViewById(id);
      if (llModifyPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = (TextView) rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast expects a LinearLayout.
      return new ActivitySystemSettingsBinding((LinearLayout) rootView, defaultAddress,
          flChangeAccount, llBindThirdPlatform, llCancellation, llChangeBindPhone, llClearCache,
          llModifyPassword, titleBar, tvCacheSize, tvMobile);
    }
    // Converts the failing numeric ID into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
