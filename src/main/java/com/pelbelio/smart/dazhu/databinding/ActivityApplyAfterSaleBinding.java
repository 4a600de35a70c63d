/*
 * Connects the apply-after-sale layout to twelve typed views: a CommonBtn, a refund reason
 * EditText, a RoundedImageView from the makeramen library, a RecyclerView, the TitleBar and seven
 * TextViews. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * looks each view up by ID in a fixed order and builds the binding through the private constructor
 * only when every view is present. A view missing from the layout stops the lookup at that point
 * and surfaces as a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityApplyAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnSubmit;

  @NonNull
  public final EditText etRefundReason;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAfterSaleType;

  @NonNull
  public final TextView tvAfterSaleTypeReason;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPictureCount;

  /**
   * Takes every view as a parameter so the fields can be final; only bind calls it, after each
   * lookup has returned non-null.
   */
  private ActivityApplyAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnSubmit, @NonNull EditText etRefundReason,
      @NonNull RoundedImageView ivGoodsCover, @NonNull RecyclerView rvPicture,
      @NonNull TitleBar titleBar, @NonNull TextView tvAfterSaleType,
      @NonNull TextView tvAfterSaleTypeReason, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsSku, @NonNull TextView tvLength,
      @NonNull TextView tvPictureCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRefundReason = etRefundReason;
    this.ivGoodsCover = ivGoodsCover;
    this.rvPicture = rvPicture;
    this.titleBar = titleBar;
    this.tvAfterSaleType = tvAfterSaleType;
    this.tvAfterSaleTypeReason = tvAfterSaleTypeReason;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSku = tvGoodsSku;
    this.tvLength = tvLength;
    this.tvPictureCount = tvPictureCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor sized against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent. When attachToParent
    // is true the next lines add the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_apply_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and falls through to the error lines, with
    // id holding the ID of the view that was not found.
    missingId: {
      // Views are looked up in alphabetical field order, so when both btn_submit and
      // tv_picture_count are absent only btn_submit is reported.
      id = R.id.btn_submit;
      CommonBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      EditText etRefundReason = rootView.findViewById(id);
      if (etRefundReason == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      // RoundedImageView is a library class; if the view with this ID is of another type, the
      // assignment throws ClassCastException instead of reaching the null check.
      RoundedImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_type;
      TextView tvAfterSaleType = rootView.findViewById(id);
      if (tvAfterSaleType == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_type_reason;
      TextView tvAfterSaleTypeReason = rootView.findViewById(id);
      if (tvAfterSaleTypeReason == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = rootView.findViewById(id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = rootView.findViewById(id);
      if (tvPictureCount == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityApplyAfterSaleBinding((LinearLayout) rootView, btnSubmit, etRefundReason,
          ivGoodsCover, rvPicture, titleBar, tvAfterSaleType, tvAfterSaleTypeReason, tvGoodsName,
          tvGoodsNum, tvGoodsSku, tvLength, tvPictureCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
