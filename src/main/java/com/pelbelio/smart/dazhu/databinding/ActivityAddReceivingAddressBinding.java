/*
 * Connects the add-receiving-address layout to typed view fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by ID
 * and, once all are found, passes them with the root to the private constructor; callers then read
 * the constructor's fields directly. The first child that bind cannot find ends the lookup and
 * becomes a NullPointerException naming its resource, so a layout that drops or renames one of
 * these views fails at binding time.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityAddReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final LinearLayout llChooseRegion;

  @NonNull
  public final Switch swDefaultAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddReceivingAddress;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so each instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAddReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetail, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etTag, @NonNull LinearLayout llChooseRegion,
      @NonNull Switch swDefaultAddress, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddReceivingAddress, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etTag = etTag;
    this.llChooseRegion = llChooseRegion;
    this.swDefaultAddress = swDefaultAddress;
    this.titleBar = titleBar;
    this.tvAddReceivingAddress = tvAddReceivingAddress;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so layout attributes on the root element have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivityAddReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because inflating with attach
    // true would return the parent instead of the layout root. The parent is still passed so the
    // root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_add_receiving_address, parent, false);
    // A true attachToParent needs a non-null parent, which then holds the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReceivingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // and the lines after the block report it. Success returns from inside the block, so those
    // lines run only on a miss.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are absent
      // the error names the first; for example, et_detail is reported before tv_location.
      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.ll_choose_region;
      LinearLayout llChooseRegion = rootView.findViewById(id);
      if (llChooseRegion == null) {
        break missingId;
      }

      id = R.id.sw_default_address;
      Switch swDefaultAddress = rootView.findViewById(id);
      if (swDefaultAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findViewById returns the type the variable asks for, so a view with this ID that belongs
      // to another class throws ClassCastException here rather than breaking out.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_receiving_address;
      TextView tvAddReceivingAddress = rootView.findViewById(id);
      if (tvAddReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed; the cast requires the layout's root element to be
      // a LinearLayout.
      return new ActivityAddReceivingAddressBinding((LinearLayout) rootView, etDetail, etMobile,
          etName, etTag, llChooseRegion, swDefaultAddress, titleBar, tvAddReceivingAddress,
          tvLocation);
    }
    // Turns the ID into its full name, such as com.pelbelio.smart.dazhu:id/et_detail, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
