/*
 * Binds the dialog_goods_sku layout, a FrameLayout root holding an EditText, two ImageViews, a
 * RecyclerView and six TextViews, to final public fields. inflate builds the view tree and hands
 * it to bind. bind checks the ten IDs one by one and only constructs the binding once every one
 * resolves, so a live instance never holds a null field.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class DialogGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvStock;

  private DialogGoodsSkuBinding(@NonNull FrameLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull RecyclerView rvSku,
      @NonNull TextView tvAdd, @NonNull TextView tvBuy, @NonNull TextView tvExpress,
      @NonNull TextView tvPrice, @NonNull TextView tvReduce, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.rvSku = rvSku;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvExpress = tvExpress;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the addView call below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants and returns the first match, so
      // each ID only has to be unique within this layout's tree.
      id = R.id.et_num;
      // The generic findViewById result is cast to EditText on assignment; a view of another class
      // under et_num throws ClassCastException here instead of failing the null check.
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups run in field order, so if both iv_cover and tv_stock are absent, id still holds
      // R.id.iv_cover when the block is left and only that one is reported.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // Every one of the ten lookups succeeded to get here; the FrameLayout cast fails with
      // ClassCastException if the layout's root is of another type.
      return new DialogGoodsSkuBinding((FrameLayout) rootView, etNum, ivClose, ivCover, rvSku,
          tvAdd, tvBuy, tvExpress, tvPrice, tvReduce, tvStock);
    }
    // Only reached through a break, so id is the resource ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
