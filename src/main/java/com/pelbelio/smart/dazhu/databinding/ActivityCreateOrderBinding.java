/*
 * Binds the activity_create_order layout to typed references for seventeen views: a CommonBtn, an
 * EditText, a RoundedImageView, two LinearLayouts, the TitleBar and eleven TextViews, one of them
 * named potage. Either inflate method builds the view tree from that layout and passes its root to
 * bind. bind resolves each id in alphabetical order and stops at the first that is absent. Only
 * when all seventeen lookups succeed does bind call the private constructor. That constructor
 * stores each view in a public final field, so every instance carries a complete, non-null set of
 * references. Layout changes that drop, rename or retype any of these ids surface as an exception
 * on the first bind.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, because bind casts the root to that type before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnSubmitOrder;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llChooseReceivingAddress;

  @NonNull
  public final LinearLayout llReceivingAddress;

  @NonNull
  public final TextView potage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressMobile;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteLength;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSelectReceivingAddress;

  @NonNull
  public final TextView tvSkuName;

  /**
   * The parameter order here matches the argument order in bind's return statement. Adding or
   * removing a view means changing the fields, this list, the assignments and that call together.
   */
  private ActivityCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnSubmitOrder, @NonNull EditText etNote, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llChooseReceivingAddress, @NonNull LinearLayout llReceivingAddress,
      @NonNull TextView potage, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressMobile, @NonNull TextView tvAddressName, @NonNull TextView tvName,
      @NonNull TextView tvNoteLength, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSelectReceivingAddress,
      @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.etNote = etNote;
    this.ivCover = ivCover;
    this.llChooseReceivingAddress = llChooseReceivingAddress;
    this.llReceivingAddress = llReceivingAddress;
    this.potage = potage;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressMobile = tvAddressMobile;
    this.tvAddressName = tvAddressName;
    this.tvName = tvName;
    this.tvNoteLength = tvNoteLength;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSelectReceivingAddress = tvSelectReceivingAddress;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is always the layout root
    // that bind expects. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves id set to the view just tried. The code after the block can then
    // report that view without keeping a separate list of names.
    missingId: {
      id = R.id.btn_submit_order;
      CommonBtn btnSubmitOrder = rootView.findViewById(id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_choose_receiving_address;
      LinearLayout llChooseReceivingAddress = rootView.findViewById(id);
      if (llChooseReceivingAddress == null) {
        break missingId;
      }

      id = R.id.ll_receiving_address;
      LinearLayout llReceivingAddress = rootView.findViewById(id);
      if (llReceivingAddress == null) {
        break missingId;
      }

      // This id breaks the prefix pattern of the other ids but is checked in the same alphabetical
      // sequence, between ll_receiving_address and title_bar.
      id = R.id.potage;
      TextView potage = rootView.findViewById(id);
      if (potage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_mobile;
      TextView tvAddressMobile = rootView.findViewById(id);
      if (tvAddressMobile == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note_length;
      TextView tvNoteLength = rootView.findViewById(id);
      if (tvNoteLength == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_receiving_address;
      TextView tvSelectReceivingAddress = rootView.findViewById(id);
      if (tvSelectReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups returned null. The cast here is the last
      // point where binding can fail, with a ClassCastException if the root is not a LinearLayout.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, btnSubmitOrder, etNote, ivCover,
          llChooseReceivingAddress, llReceivingAddress, potage, titleBar, tvAddress,
          tvAddressMobile, tvAddressName, tvName, tvNoteLength, tvNum, tvPrice, tvPriceTitle,
          tvSelectReceivingAddress, tvSkuName);
    }
    // For example, if tv_price and tv_sku_name are both absent, the checks pass through tv_num and
    // break at tv_price. The message therefore names id/tv_price, and tv_sku_name goes unreported
    // until tv_price is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
