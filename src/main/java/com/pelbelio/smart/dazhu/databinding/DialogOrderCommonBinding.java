/*
 * Binds the dialog_order_common layout, a LinearLayout root with two TextViews and a
 * SuperTextView. inflate builds the tree and hands it to bind, which resolves each ID in order and
 * throws NullPointerException naming the first one absent.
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

public final class DialogOrderCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other dialog bindings here, the cancel view is a plain TextView and the confirm
   * view is the SuperTextView, so code that moves between these classes must not assume the same
   * types.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  private DialogOrderCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull SuperTextView tvConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_common, parent, false);
    // Attaching is done here rather than by the inflater; it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tv_confirm must be a SuperTextView or a subclass, or this assignment throws
      // ClassCastException.
      SuperTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views.
      return new DialogOrderCommonBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
