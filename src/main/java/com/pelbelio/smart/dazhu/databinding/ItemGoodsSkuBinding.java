/*
 * Binds the item_goods_sku layout, a LinearLayout root around one SuperTextView from the
 * com.coorchice library. inflate creates the layout and sends its root through bind. bind resolves
 * tv_sku_name and throws a NullPointerException naming that id if it is missing.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;

public final class ItemGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as SuperTextView, so the layout's tv_sku_name element must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SuperTextView tvSkuName;

  private ItemGoodsSkuBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvSkuName) {
    this.rootView = rootView;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the row root. The caller's choice
    // is then honoured by addView.
    View root = inflater.inflate(R.layout.item_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_sku_name;
      SuperTextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      return new ItemGoodsSkuBinding((LinearLayout) rootView, tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
