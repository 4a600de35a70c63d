/*
 * Wraps the views of the mys_activity_real_name_id_card layout, whose root is a LinearLayout.
 * These are a title bar, two EditTexts, two FrameLayouts each paired by name with a
 * RoundedImageView, and a submit button. inflate builds the tree and passes its root to bind. bind
 * looks up all eight children in a fixed order and either returns a binding whose fields are all
 * non-null or throws for the first id it cannot find. getRoot returns the same root that bind
 * received.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MysActivityRealNameIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final FrameLayout flIdCardBack;

  @NonNull
  public final FrameLayout flIdCardPositive;

  @NonNull
  public final RoundedImageView ivIdCardBack;

  @NonNull
  public final RoundedImageView ivIdCardPositive;

  @NonNull
  public final MysTitleBar titleBar;

  private MysActivityRealNameIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnSubmit, @NonNull EditText etIdCard, @NonNull EditText etRealName,
      @NonNull FrameLayout flIdCardBack, @NonNull FrameLayout flIdCardPositive,
      @NonNull RoundedImageView ivIdCardBack, @NonNull RoundedImageView ivIdCardPositive,
      @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.flIdCardBack = flIdCardBack;
    this.flIdCardPositive = flIdCardPositive;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardPositive = ivIdCardPositive;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityRealNameIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and nothing is attached,
    // leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityRealNameIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. A requested attachment
    // happens at addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mys_activity_real_name_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityRealNameIdCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the failing view. For a layout
    // lacking only fl_id_card_positive, the first four lookups pass and the message names
    // fl_id_card_positive.
    missingId: {
      id = R.id.btn_submit;
      MysCommonBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.fl_id_card_back;
      FrameLayout flIdCardBack = rootView.findViewById(id);
      if (flIdCardBack == null) {
        break missingId;
      }

      id = R.id.fl_id_card_positive;
      FrameLayout flIdCardPositive = rootView.findViewById(id);
      if (flIdCardPositive == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      // The typed assignment means a view with this id that is a plain ImageView, not a
      // RoundedImageView, throws ClassCastException instead of breaking out.
      RoundedImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_positive;
      RoundedImageView ivIdCardPositive = rootView.findViewById(id);
      if (ivIdCardPositive == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new MysActivityRealNameIdCardBinding((LinearLayout) rootView, btnSubmit, etIdCard,
          etRealName, flIdCardBack, flIdCardPositive, ivIdCardBack, ivIdCardPositive, titleBar);
    }
    // The resource name, not the raw int, goes into the message, so the failure names the missing
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
