/*
 * Wraps the view tree of the activity_goods_detail layout and exposes its seventeen required child
 * views as typed final fields. Either inflate method builds the tree and passes its root to bind.
 * bind looks up each required id in a fixed order and calls the private constructor only when all
 * of them are found. The first missing id ends the lookup with a NullPointerException that names
 * it, and getRoot returns the top LinearLayout for placing on screen.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.wsj.library.AndRatingBar;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * bind casts the layout's top view to LinearLayout and stores it here; every lookup searches
   * from it, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id; because only bind
   * calls the constructor, and only after every check passes, no field of a built instance is
   * null.
   */
  @NonNull
  public final AndRatingBar arbShopStar;

  @NonNull
  public final Banner bannerCover;

  @NonNull
  public final CommonBtn btnCreateOrder;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivShopCall;

  @NonNull
  public final RoundedImageView ivShopCover;

  @NonNull
  public final MagicIndicator magicGoodsDetail;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherExplanation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSendExplanation;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final SuperTextView tvSku;

  @NonNull
  public final ViewPager vpGoodsDetail;

  /**
   * It is private, so bind is the only way to create an instance; it stores the references without
   * checking them and relies on bind's null checks.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar arbShopStar, @NonNull Banner bannerCover,
      @NonNull CommonBtn btnCreateOrder, @NonNull FrameLayout flContent,
      @NonNull ImageView ivShopCall, @NonNull RoundedImageView ivShopCover,
      @NonNull MagicIndicator magicGoodsDetail, @NonNull TitleBar titleBar,
      @NonNull TextView tvExpress, @NonNull TextView tvName, @NonNull TextView tvOtherExplanation,
      @NonNull TextView tvPrice, @NonNull TextView tvSaleNum, @NonNull TextView tvSendExplanation,
      @NonNull TextView tvShopName, @NonNull SuperTextView tvSku, @NonNull ViewPager vpGoodsDetail) {
    this.rootView = rootView;
    this.arbShopStar = arbShopStar;
    this.bannerCover = bannerCover;
    this.btnCreateOrder = btnCreateOrder;
    this.flContent = flContent;
    this.ivShopCall = ivShopCall;
    this.ivShopCover = ivShopCover;
    this.magicGoodsDetail = magicGoodsDetail;
    this.titleBar = titleBar;
    this.tvExpress = tvExpress;
    this.tvName = tvName;
    this.tvOtherExplanation = tvOtherExplanation;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSendExplanation = tvSendExplanation;
    this.tvShopName = tvShopName;
    this.tvSku = tvSku;
    this.vpGoodsDetail = vpGoodsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to produce layout parameters
   * for until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes become parameters for that
    // parent while root stays the layout's own top view; with true, LayoutInflater would return
    // the parent, and bind would get the parent instead.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * It works on any tree that is already built; findViewById checks rootView itself and then its
   * descendants, and if an id appears more than once it takes the first match.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Only the first absent id is reported: if both tv_price and tv_sku are missing, the message
      // names tv_price and tv_sku is never searched.
      id = R.id.arb_shop_star;
      // findViewById is generic, so a view that has this id but an unrelated class fails here with
      // a ClassCastException; it is not treated as missing.
      AndRatingBar arbShopStar = rootView.findViewById(id);
      if (arbShopStar == null) {
        break missingId;
      }

      id = R.id.banner_cover;
      Banner bannerCover = rootView.findViewById(id);
      if (bannerCover == null) {
        break missingId;
      }

      id = R.id.btn_create_order;
      CommonBtn btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_shop_call;
      ImageView ivShopCall = rootView.findViewById(id);
      if (ivShopCall == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover;
      RoundedImageView ivShopCover = rootView.findViewById(id);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.magic_goods_detail;
      MagicIndicator magicGoodsDetail = rootView.findViewById(id);
      if (magicGoodsDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_explanation;
      TextView tvOtherExplanation = rootView.findViewById(id);
      if (tvOtherExplanation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_send_explanation;
      TextView tvSendExplanation = rootView.findViewById(id);
      if (tvSendExplanation == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      SuperTextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.vp_goods_detail;
      ViewPager vpGoodsDetail = rootView.findViewById(id);
      if (vpGoodsDetail == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed; rootView itself must be a
      // LinearLayout, or this cast throws a ClassCastException.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, arbShopStar, bannerCover,
          btnCreateOrder, flContent, ivShopCall, ivShopCover, magicGoodsDetail, titleBar, tvExpress,
          tvName, tvOtherExplanation, tvPrice, tvSaleNum, tvSendExplanation, tvShopName, tvSku,
          vpGoodsDetail);
    }
    // getResourceName returns the name in package:type/entry form, so the message reads, for
    // example, "Missing required view with ID: com.pelbelio.smart.dazhu:id/tv_sku".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns after a miss, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
