/*
 * Binds item_after_sale_order_list, a LinearLayout row holding thirteen required children, two of
 * them included layouts with their own binding classes. inflate builds the row without attaching
 * it, attaches it to parent only when asked, and passes the root to bind. bind resolves the two
 * includes first, wrapping each in its nested binding, then the image, layout and text views in a
 * fixed order. The first missing ID stops the lookups and is reported in a NullPointerException. A
 * successful call returns a binding whose every field is non-null.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 售后订单-item
 */
public final class ItemAfterSaleOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included ic_operation layout; its views are reached through this object
   * rather than through the row's root.
   */
  @NonNull
  public final LayoutAfterSaleOrderOperationBinding icOperation;

  /**
   * Nested binding for the included ic_order_more layout, built the same way from the View found
   * under that include ID.
   */
  @NonNull
  public final LayoutAfterSaleOrderMoreInfoBinding icOrderMore;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final ImageView ivLookMoreArrow;

  @NonNull
  public final RoundedImageView ivShopCover;

  /**
   * Cast to LinearLayout in bind, so the view with ll_look_more must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvType;

  private ItemAfterSaleOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAfterSaleOrderOperationBinding icOperation,
      @NonNull LayoutAfterSaleOrderMoreInfoBinding icOrderMore,
      @NonNull RoundedImageView ivGoodsCover, @NonNull ImageView ivLookMoreArrow,
      @NonNull RoundedImageView ivShopCover, @NonNull LinearLayout llLookMore,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSku, @NonNull TextView tvPayInfo, @NonNull TextView tvShopName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.icOperation = icOperation;
    this.icOrderMore = icOrderMore;
    this.ivGoodsCover = ivGoodsCover;
    this.ivLookMoreArrow = ivLookMoreArrow;
    this.ivShopCover = ivShopCover;
    this.llLookMore = llLookMore;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvPayInfo = tvPayInfo;
    this.tvShopName = tvShopName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, which lets a list adapter add the row later; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_after_sale_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The includes are looked up as raw Views and checked for null before their bind calls; if
      // ic_operation is missing, none of the other twelve lookups run.
      id = R.id.ic_operation;
      View icOperation = rootView.findViewById(id);
      if (icOperation == null) {
        break missingId;
      }
      LayoutAfterSaleOrderOperationBinding binding_icOperation = LayoutAfterSaleOrderOperationBinding.bind(icOperation);

      id = R.id.ic_order_more;
      View icOrderMore = rootView.findViewById(id);
      if (icOrderMore == null) {
        break missingId;
      }
      LayoutAfterSaleOrderMoreInfoBinding binding_icOrderMore = LayoutAfterSaleOrderMoreInfoBinding.bind(icOrderMore);

      id = R.id.iv_goods_cover;
      // A cast of null succeeds, so a missing view still reaches the null check, while a view of
      // another class with this ID throws ClassCastException.
      RoundedImageView ivGoodsCover = (RoundedImageView) rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_look_more_arrow;
      ImageView ivLookMoreArrow = (ImageView) rootView.findViewById(id);
      if (ivLookMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover;
      RoundedImageView ivShopCover = (RoundedImageView) rootView.findViewById(id);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.ll_look_more;
      LinearLayout llLookMore = (LinearLayout) rootView.findViewById(id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = (TextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = (TextView) rootView.findViewById(id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = (TextView) rootView.findViewById(id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; the root cast throws ClassCastException if
      // the row's top element is not a LinearLayout.
      return new ItemAfterSaleOrderListBinding((LinearLayout) rootView, binding_icOperation,
          binding_icOrderMore, ivGoodsCover, ivLookMoreArrow, ivShopCover, llLookMore, tvGoodsName,
          tvGoodsNum, tvGoodsPrice, tvGoodsSku, tvPayInfo, tvShopName, tvType);
    }
    // Example: if every view up to tv_shop_name is found but tv_type is missing, id is
    // R.id.tv_type and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
