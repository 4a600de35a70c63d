/*
 * Binds the item_order_list layout, a LinearLayout row with thirteen members: two included
 * sub-layouts exposed as their own binding objects, three image views, a LinearLayout and seven
 * text views. Inflation goes through bind, which resolves each id in order. For the two included
 * views it builds the nested binding from the found view at once; for the rest it keeps the view
 * itself. The first missing id ends the search with a NullPointerException naming it. Otherwise
 * the private constructor receives everything, and callers reach the included layouts' inner views
 * through icOperation and icOrderMore.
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

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutOrderOperationBinding icOperation;

  @NonNull
  public final LayoutOrderMoreInfoBinding icOrderMore;

  /**
   * The lookup below assigns to this type, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final ImageView ivLookMoreArrow;

  @NonNull
  public final RoundedImageView ivShopCover;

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
  public final TextView tvStatus;

  /**
   * Private and reached only from bind, which has already checked or built each argument.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderOperationBinding icOperation,
      @NonNull LayoutOrderMoreInfoBinding icOrderMore, @NonNull RoundedImageView ivGoodsCover,
      @NonNull ImageView ivLookMoreArrow, @NonNull RoundedImageView ivShopCover,
      @NonNull LinearLayout llLookMore, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSku, @NonNull TextView tvPayInfo,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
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
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container's layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The next lines attach by hand, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_operation;
      // Typed as View because only the included layout's root is needed here, to be wrapped by the
      // nested binding.
      View icOperation = rootView.findViewById(id);
      if (icOperation == null) {
        break missingId;
      }
      // Built right after the include is found and before the next id is set, so id still holds
      // ic_operation while this call runs.
      LayoutOrderOperationBinding binding_icOperation = LayoutOrderOperationBinding.bind(icOperation);

      id = R.id.ic_order_more;
      View icOrderMore = rootView.findViewById(id);
      if (icOrderMore == null) {
        break missingId;
      }
      // Same pattern as the include above: a missing ic_order_more breaks out before this call, so
      // the nested bind only ever receives a non-null view.
      LayoutOrderMoreInfoBinding binding_icOrderMore = LayoutOrderMoreInfoBinding.bind(icOrderMore);

      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_look_more_arrow;
      ImageView ivLookMoreArrow = rootView.findViewById(id);
      if (ivLookMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover;
      RoundedImageView ivShopCover = rootView.findViewById(id);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.ll_look_more;
      LinearLayout llLookMore = rootView.findViewById(id);
      if (llLookMore == null) {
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = rootView.findViewById(id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = rootView.findViewById(id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Passes the two nested binding objects, not the raw include views, together with the eleven
      // directly found views.
      return new ItemOrderListBinding((LinearLayout) rootView, binding_icOperation,
          binding_icOrderMore, ivGoodsCover, ivLookMoreArrow, ivShopCover, llLookMore, tvGoodsName,
          tvGoodsNum, tvGoodsPrice, tvGoodsSku, tvPayInfo, tvShopName, tvStatus);
    }
    // For example, if every lookup through tv_pay_info succeeds but tv_shop_name is absent, id
    // holds R.id.tv_shop_name and tv_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
