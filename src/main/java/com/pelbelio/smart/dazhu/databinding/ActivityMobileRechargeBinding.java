/*
 * Binds the mobile-recharge layout: a title bar plus three LinearLayouts, all located beneath a
 * LinearLayout root. inflate creates the tree without attaching it, adds it to the parent on
 * request, and passes it to bind. bind resolves each view by ID so later code can use the public
 * fields without null checks.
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
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityMobileRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChinaMobile;

  @NonNull
  public final LinearLayout llChinaTelecom;

  @NonNull
  public final LinearLayout llChinaUnicom;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMobileRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChinaMobile, @NonNull LinearLayout llChinaTelecom,
      @NonNull LinearLayout llChinaUnicom, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llChinaMobile = llChinaMobile;
    this.llChinaTelecom = llChinaTelecom;
    this.llChinaUnicom = llChinaUnicom;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobile_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRechargeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with one break;
    // ll_china_mobile is checked first and title_bar last.
    missingId: {
      id = R.id.ll_china_mobile;
      LinearLayout llChinaMobile = rootView.findViewById(id);
      if (llChinaMobile == null) {
        break missingId;
      }

      id = R.id.ll_china_telecom;
      LinearLayout llChinaTelecom = rootView.findViewById(id);
      if (llChinaTelecom == null) {
        break missingId;
      }

      id = R.id.ll_china_unicom;
      LinearLayout llChinaUnicom = rootView.findViewById(id);
      if (llChinaUnicom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every view handed to the constructor is
      // non-null.
      return new ActivityMobileRechargeBinding((LinearLayout) rootView, llChinaMobile,
          llChinaTelecom, llChinaUnicom, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
