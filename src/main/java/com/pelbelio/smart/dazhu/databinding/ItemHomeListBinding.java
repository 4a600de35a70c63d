/*
 * Binds the item_home_list layout: a LinearLayout root, an included header bound as an
 * ItemHomeHeaderBinding, and a RecyclerView. inflate creates the layout and passes the root to
 * bind. bind finds the header view by id, binds it with ItemHomeHeaderBinding.bind, and then finds
 * rv_list.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a view; its getRoot and llHeader both give the
   * included header's LinearLayout.
   */
  @NonNull
  public final ItemHomeHeaderBinding icHeader;

  @NonNull
  public final RecyclerView rvList;

  private ItemHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomeHeaderBinding icHeader, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.icHeader = icHeader;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the row root because nothing is attached during inflation.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ic_header;
      View icHeader = rootView.findViewById(id);
      if (icHeader == null) {
        break missingId;
      }
      // Errors inside the header are raised by the nested bind with the header's own missing id,
      // such as tv_more, not by the check below. The included view must also be a LinearLayout, or
      // the nested cast throws ClassCastException.
      ItemHomeHeaderBinding binding_icHeader = ItemHomeHeaderBinding.bind(icHeader);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ItemHomeListBinding((LinearLayout) rootView, binding_icHeader, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
