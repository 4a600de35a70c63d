/*
 * Wraps the activity_living_payment layout and holds five LinearLayout rows and a title bar as
 * final fields. inflate builds the tree and passes its root to bind. bind searches the ids in a
 * fixed order and builds the object only when all six are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ActivityLivingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These rows are LinearLayouts found by id inside the root; they are separate views from
   * rootView, and bind guarantees each is non-null.
   */
  @NonNull
  public final LinearLayout llElectricityFees;

  @NonNull
  public final LinearLayout llGasFees;

  @NonNull
  public final LinearLayout llMobileFees;

  @NonNull
  public final LinearLayout llTvFees;

  @NonNull
  public final LinearLayout llWaterFees;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLivingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llElectricityFees, @NonNull LinearLayout llGasFees,
      @NonNull LinearLayout llMobileFees, @NonNull LinearLayout llTvFees,
      @NonNull LinearLayout llWaterFees, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llElectricityFees = llElectricityFees;
    this.llGasFees = llGasFees;
    this.llMobileFees = llMobileFees;
    this.llTvFees = llTvFees;
    this.llWaterFees = llWaterFees;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout
    // parameters, and root remains the layout's top view.
    View root = inflater.inflate(R.layout.activity_living_payment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivingPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Checks run in this order: with ll_gas_fees and title_bar both absent, the message names
      // ll_gas_fees.
      id = R.id.ll_electricity_fees;
      LinearLayout llElectricityFees = rootView.findViewById(id);
      if (llElectricityFees == null) {
        break missingId;
      }

      id = R.id.ll_gas_fees;
      LinearLayout llGasFees = rootView.findViewById(id);
      if (llGasFees == null) {
        break missingId;
      }

      id = R.id.ll_mobile_fees;
      LinearLayout llMobileFees = rootView.findViewById(id);
      if (llMobileFees == null) {
        break missingId;
      }

      id = R.id.ll_tv_fees;
      LinearLayout llTvFees = rootView.findViewById(id);
      if (llTvFees == null) {
        break missingId;
      }

      id = R.id.ll_water_fees;
      LinearLayout llWaterFees = rootView.findViewById(id);
      if (llWaterFees == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All six views were found; the cast then requires the root itself to be a LinearLayout.
      return new ActivityLivingPaymentBinding((LinearLayout) rootView, llElectricityFees, llGasFees,
          llMobileFees, llTvFees, llWaterFees, titleBar);
    }
    // getResourceName turns the id into its package:type/entry name, for example one ending in
    // id/ll_tv_fees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
