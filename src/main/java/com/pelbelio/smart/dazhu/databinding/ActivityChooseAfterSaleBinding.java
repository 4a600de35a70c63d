/*
 * Binds the activity_choose_after_sale layout to typed references for a RoundedImageView, two
 * LinearLayouts, the TitleBar and three TextViews. inflate builds the tree and hands its root to
 * bind. bind resolves the seven ids one by one and passes the views to the private constructor.
 * Because of this order, a binding exists only when the layout supplies every view with the
 * expected id. The root itself must be a LinearLayout, since bind casts it to that type.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityChooseAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the roundedimageview library. If the view with id iv_goods_cover is some
   * other class, assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final LinearLayout llExchangeGoods;

  @NonNull
  public final LinearLayout llReturnGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSku;

  /**
   * Reachable only from bind, so each field is set exactly once, with a view bind has already
   * checked for null.
   */
  private ActivityChooseAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoodsCover, @NonNull LinearLayout llExchangeGoods,
      @NonNull LinearLayout llReturnGoods, @NonNull TitleBar titleBar, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsSku) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.llExchangeGoods = llExchangeGoods;
    this.llReturnGoods = llReturnGoods;
    this.titleBar = titleBar;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSku = tvGoodsSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root are built against the parent when one is given, but the view is
    // attached only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAfterSaleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The checks run in alphabetical order of id name, starting with iv_goods_cover and ending
      // with tv_goods_sku. The first absent id in that order stops the lookups.
      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.ll_exchange_goods;
      LinearLayout llExchangeGoods = rootView.findViewById(id);
      if (llExchangeGoods == null) {
        break missingId;
      }

      id = R.id.ll_return_goods;
      LinearLayout llReturnGoods = rootView.findViewById(id);
      if (llReturnGoods == null) {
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

      // The LinearLayout cast runs only after all seven lookups succeed, so a wrong root type
      // shows up only when every child id is present.
      return new ActivityChooseAfterSaleBinding((LinearLayout) rootView, ivGoodsCover,
          llExchangeGoods, llReturnGoods, titleBar, tvGoodsName, tvGoodsNum, tvGoodsSku);
    }
    // For example, if only ll_return_goods is missing, the first two lookups succeed, the third
    // breaks out, and the message ends in id/ll_return_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
