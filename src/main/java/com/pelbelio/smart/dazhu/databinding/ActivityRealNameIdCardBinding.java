/*
 * Binds the views of the real-name id-card layout: a submit button, two text inputs, two frame
 * containers, two rounded images and a title bar. inflate creates the layout and delegates to
 * bind, and bind resolves all eight views by id before any object is built, so a returned binding
 * has every field non-null. A missing view produces a NullPointerException whose message carries
 * the resource name of the first id not found.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRealNameIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnSubmit;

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
  public final TitleBar titleBar;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ActivityRealNameIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnSubmit, @NonNull EditText etIdCard, @NonNull EditText etRealName,
      @NonNull FrameLayout flIdCardBack, @NonNull FrameLayout flIdCardPositive,
      @NonNull RoundedImageView ivIdCardBack, @NonNull RoundedImageView ivIdCardPositive,
      @NonNull TitleBar titleBar) {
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
  public static ActivityRealNameIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout parameters from a
    // parent; the caller decides where to put getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameIdCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The block's last statement returns, so the code after it runs only when a break left the
    // block, that is, only after some lookup came back null.
    missingId: {
      id = R.id.btn_submit;
      CommonBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      // The typed local adds a cast: a view found under et_id_card that is not an EditText raises
      // ClassCastException rather than being stored.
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

      // The back and positive images are looked up separately from their frames, so each must
      // carry its own id in the layout.
      id = R.id.iv_id_card_back;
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
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRealNameIdCardBinding((LinearLayout) rootView, btnSubmit, etIdCard,
          etRealName, flIdCardBack, flIdCardPositive, ivIdCardBack, ivIdCardPositive, titleBar);
    }
    // Only reachable by a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
