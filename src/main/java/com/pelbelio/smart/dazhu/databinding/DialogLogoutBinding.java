/*
 * Binds the dialog_logout layout, a LinearLayout root with a SuperTextView and a TextView, to
 * typed fields. inflate creates the views and calls bind. bind looks up both IDs and either builds
 * the binding or throws NullPointerException naming the first absent view.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvCancel,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the returned root is detached and must be
    // placed by the caller, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the root is
    // added only once.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // A match whose class is not SuperTextView throws ClassCastException on this assignment;
      // only a null result reaches the break.
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      return new DialogLogoutBinding((LinearLayout) rootView, tvCancel, tvLogout);
    }
    // id is the ID of whichever lookup broke out: tv_cancel if it was absent, otherwise tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
