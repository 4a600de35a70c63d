/*
 * Gives typed access to the views of the mys_activity_fangda layout: a Switch, four LinearLayout
 * rows and a MysTitleBar, all under a LinearLayout root. The inflate overloads create the tree and
 * hand its root to bind. bind looks up six ids in order and either returns a holder of all six or
 * throws a NullPointerException naming the first id it did not find. After binding, callers read
 * the public final fields, and no view is looked up again.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivityFangdaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.default_address. The view with that id must be a Switch, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch defaultAddress;

  /**
   * The four LinearLayout fields are matched by id only. Their order here matches both the lookup
   * order in bind and the constructor's parameter order.
   */
  @NonNull
  public final LinearLayout llHuaweiFangda;

  @NonNull
  public final LinearLayout llOppoFangda;

  @NonNull
  public final LinearLayout llVivoFangda;

  @NonNull
  public final LinearLayout llXiaomiFangda;

  @NonNull
  public final MysTitleBar titleBar;

  private MysActivityFangdaBinding(@NonNull LinearLayout rootView, @NonNull Switch defaultAddress,
      @NonNull LinearLayout llHuaweiFangda, @NonNull LinearLayout llOppoFangda,
      @NonNull LinearLayout llVivoFangda, @NonNull LinearLayout llXiaomiFangda,
      @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.defaultAddress = defaultAddress;
    this.llHuaweiFangda = llHuaweiFangda;
    this.llOppoFangda = llOppoFangda;
    this.llVivoFangda = llVivoFangda;
    this.llXiaomiFangda = llXiaomiFangda;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityFangdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityFangdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams built by parent, while
    // the layout root is still the return value.
    View root = inflater.inflate(R.layout.mys_activity_fangda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityFangdaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView itself and all of its descendants, so an id placed on a
      // deeply nested child still resolves.
      id = R.id.default_address;
      Switch defaultAddress = rootView.findViewById(id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.ll_huawei_fangda;
      LinearLayout llHuaweiFangda = rootView.findViewById(id);
      if (llHuaweiFangda == null) {
        break missingId;
      }

      id = R.id.ll_oppo_fangda;
      LinearLayout llOppoFangda = rootView.findViewById(id);
      if (llOppoFangda == null) {
        break missingId;
      }

      id = R.id.ll_vivo_fangda;
      LinearLayout llVivoFangda = rootView.findViewById(id);
      if (llVivoFangda == null) {
        break missingId;
      }

      id = R.id.ll_xiaomi_fangda;
      LinearLayout llXiaomiFangda = rootView.findViewById(id);
      if (llXiaomiFangda == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when none of the six lookups took a break, so every argument here is
      // non-null.
      return new MysActivityFangdaBinding((LinearLayout) rootView, defaultAddress, llHuaweiFangda,
          llOppoFangda, llVivoFangda, llXiaomiFangda, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of leaving a field null. Every public field is
    // @NonNull, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
