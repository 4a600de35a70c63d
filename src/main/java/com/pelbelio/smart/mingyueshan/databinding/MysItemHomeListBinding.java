/*
 * Binds mys_item_home_list, a LinearLayout root holding a RecyclerView under rv_list and an
 * included sub-layout under ic_bottem. The sub-layout is wrapped in its own
 * MysItemHomeBottemBinding. bind resolves the include first, delegates to the nested binding, then
 * looks up the list, so failures surface in that order.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a raw view; its root is the view found under ic_bottem, and its
   * llBottem field is that same view.
   */
  @NonNull
  public final MysItemHomeBottemBinding icBottem;

  @NonNull
  public final RecyclerView rvList;

  private MysItemHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull MysItemHomeBottemBinding icBottem, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.icBottem = icBottem;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemHomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_bottem;
      // Found as a plain View because the nested bind does its own casting and child lookups.
      View icBottem = rootView.findViewById(id);
      if (icBottem == null) {
        break missingId;
      }
      // If the included view lacks tv_more or is not a LinearLayout, the nested bind throws before
      // rv_list is searched. In that case the message names tv_more, not ic_bottem.
      MysItemHomeBottemBinding binding_icBottem = MysItemHomeBottemBinding.bind(icBottem);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw included view.
      return new MysItemHomeListBinding((LinearLayout) rootView, binding_icBottem, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
