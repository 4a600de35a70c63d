/*
 * Wraps one inflated item_favor_goods_list row and exposes its LinearLayout root, two rounded
 * image views and two text views as final fields. Callers either call inflate, which inflates the
 * layout and hands the new root straight to bind, or call bind on a root they already have. bind
 * looks up every view by id before the constructor runs, so once an instance exists none of its
 * view fields is null and the views can be filled without further lookups.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFavorGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivShopCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  private ItemFavorGoodsListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivShopCover, @NonNull TextView tvName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivShopCover = ivShopCover;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavorGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavorGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent, and that root is what bind needs. When the caller asks to attach, addView
    // below does it.
    View root = inflater.inflate(R.layout.item_favor_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover;
      RoundedImageView ivShopCover = rootView.findViewById(id);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemFavorGoodsListBinding((LinearLayout) rootView, ivCover, ivShopCover, tvName,
          tvShopName);
    }
    // id still holds the id that was being looked up when the block was left. If iv_cover is found
    // but iv_shop_cover is not, the message names iv_shop_cover in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
