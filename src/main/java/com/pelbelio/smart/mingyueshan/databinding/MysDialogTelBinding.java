/*
 * Binds R.layout.mys_dialog_tel to a holder with tv_call, tv_cancel and tv_tel, built only by bind
 * after each id resolves under the given root. The inflate overloads create the view tree and pass
 * it to bind, so every entry point shares the same checks and error.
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

public final class MysDialogTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvTel;

  private MysDialogTelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysDialogTelBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and gets no layout params from a parent, so the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysDialogTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_dialog_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysDialogTelBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookup order is tv_call, tv_cancel, tv_tel; the first one that is null decides which name
    // the exception carries.
    missingId: {
      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(R.id.tv_call);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(R.id.tv_tel);
      if (tvTel == null) {
        break missingId;
      }

      // Every field is non-null at this point, matching the NonNull annotations on the
      // constructor.
      return new MysDialogTelBinding((LinearLayout) rootView, tvCall, tvCancel, tvTel);
    }
    // With tv_tel absent, the thrown NullPointerException names package:id/tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
