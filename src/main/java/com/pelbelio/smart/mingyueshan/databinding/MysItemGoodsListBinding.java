/*
 * Binds the mys_item_goods_list layout: a LinearLayout root holding a RecyclerView, an
 * ImageButton, an EditText, a nested LinearLayout and a TextView, each found by ID. Callers get an
 * instance from inflate, which inflates and then calls bind, or from bind directly on a tree they
 * already have. bind checks the five IDs in field order and throws on the first one absent, so a
 * partly filled binding is never returned.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final EditText searchContEdit;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * The constructor is reachable only from bind, after all five lookups have returned non-null
   * views.
   */
  private MysItemGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoodsList, @NonNull ImageButton searchBtn,
      @NonNull EditText searchContEdit, @NonNull LinearLayout searchLinear,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
    this.searchBtn = searchBtn;
    this.searchContEdit = searchContEdit;
    this.searchLinear = searchLinear;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when a parent is given, it still supplies layout params sized
    // for that container.
    View root = inflater.inflate(R.layout.mys_item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each findViewById result is assigned straight to its declared widget type. An ID that exists
    // but belongs to a view of another type therefore fails with ClassCastException instead of the
    // missing-view exception.
    missingId: {
      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_cont_edit;
      EditText searchContEdit = rootView.findViewById(id);
      if (searchContEdit == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout, separate from the nested
      // searchLinear.
      return new MysItemGoodsListBinding((LinearLayout) rootView, rvGoodsList, searchBtn,
          searchContEdit, searchLinear, tvSearchBtn);
    }
    // id still holds the ID whose lookup returned null. For example, it is R.id.search_cont_edit
    // when the EditText is absent even though the RecyclerView and ImageButton were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
