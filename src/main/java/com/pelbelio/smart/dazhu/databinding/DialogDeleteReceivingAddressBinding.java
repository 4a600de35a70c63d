/*
 * Binds the dialog_delete_receiving_address layout, a LinearLayout root with a SuperTextView and a
 * TextView, to typed fields. Callers either inflate through this class or pass an already inflated
 * root to bind, and both paths run the same ID checks before a binding object exists.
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

public final class DialogDeleteReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private DialogDeleteReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_receiving_address, parent, false);
    // Attaching happens after inflation because the inflate call above is always told not to
    // attach, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteReceivingAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when tv_cancel was found, so if tv_delete is absent the exception names
      // tv_delete and nothing else.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DialogDeleteReceivingAddressBinding((LinearLayout) rootView, tvCancel, tvDelete);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, so the message
    // reads "Missing required view with ID: " followed by that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
