/*
 * Turns the logout dialog layout into a holder of typed view references. Both inflate overloads
 * build the tree from R.layout.mys_dialog_logout and pass it to bind, which finds tv_cancel and
 * tv_logout and keeps them with the root in final fields.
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

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.mingyueshan.R;

public final class MysDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  private MysDialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvCancel,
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
  public static MysDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off still lets parent supply layout params. The view is then added
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mys_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysDialogLogoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new MysDialogLogoutBinding((LinearLayout) rootView, tvCancel, tvLogout);
    }
    // If tv_logout is absent, id still holds R.id.tv_logout, so the message names that entry in
    // package:id/tv_logout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
