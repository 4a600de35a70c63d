/*
 * Binds the eleven views of the activity_evaluation_order layout to final fields under a
 * LinearLayout root. These are a rating bar, a submit button, a text input, a rounded cover image,
 * a RecyclerView, a title bar and five TextViews. inflate builds the view tree from the layout
 * resource and hands it to bind, which resolves each view by id. bind either returns a binding
 * whose every field is non-null or throws naming the first id it could not find. Callers use the
 * public fields directly; the instance holds no other state.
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

import per.wsj.library.AndRatingBar;

public final class ActivityEvaluationOrderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndRatingBar arbStar;

  @NonNull
  public final CommonBtn btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TitleBar titleBar;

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
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityEvaluationOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar arbStar, @NonNull CommonBtn btnSubmit, @NonNull EditText etContent,
      @NonNull RoundedImageView ivGoodsCover, @NonNull RecyclerView rvPicture,
      @NonNull TitleBar titleBar, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsSku, @NonNull TextView tvLength, @NonNull TextView tvPictureCount) {
    this.rootView = rootView;
    this.arbStar = arbStar;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivGoodsCover = ivGoodsCover;
    this.rvPicture = rvPicture;
    this.titleBar = titleBar;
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
  public static ActivityEvaluationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is added to parent
    // afterwards. Passing parent still lets the inflater generate layout params for the root. With
    // attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_evaluation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      // Lookups run in field order, from arb_star through tv_picture_count, and findViewById
      // searches the root and its descendants. The first absent id stops the scan, so only one
      // missing view is ever reported, even if several are absent.
      id = R.id.arb_star;
      AndRatingBar arbStar = rootView.findViewById(id);
      if (arbStar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      CommonBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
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

      // All eleven lookups succeeded here. The cast requires the root view to be a LinearLayout,
      // otherwise a ClassCastException is thrown instead of the NullPointerException below.
      return new ActivityEvaluationOrderBinding((LinearLayout) rootView, arbStar, btnSubmit,
          etContent, ivGoodsCover, rvPicture, titleBar, tvGoodsName, tvGoodsNum, tvGoodsSku, tvLength,
          tvPictureCount);
    }
    // Only a break reaches this point. For example, if arb_star and btn_submit are present but
    // et_content is not, id equals R.id.et_content, and getResourceName turns it into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
