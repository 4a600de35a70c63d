/*
 * Binds the mys_item_home_bottem layout, whose LinearLayout root is itself exposed as llBottem and
 * must contain a TextView with the ID tv_more. bind also serves layouts that include this one:
 * MysItemHomeListBinding passes the included view here, so the same check applies inside that list
 * layout.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;

public final class MysItemHomeBottemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView; bind takes it from the root instead of
   * searching for it by ID.
   */
  @NonNull
  public final LinearLayout llBottem;

  @NonNull
  public final TextView tvMore;

  private MysItemHomeBottemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottem, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llBottem = llBottem;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysItemHomeBottemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemHomeBottemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_item_home_bottem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemHomeBottemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llBottem = (LinearLayout) rootView;
    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before tv_more is checked.
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llBottem.
      return new MysItemHomeBottemBinding((LinearLayout) rootView, llBottem, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
