/*
 * Binds the views of the activity_create_order_success layout to typed, final fields: a TitleBar,
 * a SuperTextView and two TextViews under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up every view by id under the given root. It either returns a fully populated
 * instance or throws, naming the first id it could not find. Callers keep the instance and reach
 * the views through its public fields and getRoot.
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

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityCreateOrderSuccessBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvBack;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvPrice;

  private ActivityCreateOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvBack, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params can be built from it, and attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      SuperTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the root view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCreateOrderSuccessBinding((LinearLayout) rootView, titleBar, tvBack,
          tvOrderDetail, tvPrice);
    }
    // Reached only by a break. For example, if title_bar is found but tv_back is not, id still
    // holds R.id.tv_back, the message names that resource, and tv_order_detail and tv_price are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
