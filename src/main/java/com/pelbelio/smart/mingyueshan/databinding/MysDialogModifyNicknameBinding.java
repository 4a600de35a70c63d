/*
 * Holds typed references to the nickname dialog's views. inflate builds
 * R.layout.mys_dialog_modify_nickname and delegates to bind, which resolves et_nickname, tv_cancel
 * and tv_modify from the root and stores them in final fields set once by the private constructor.
 * Every instance comes from bind, so each field is non-null once an instance exists.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.mingyueshan.R;

public final class MysDialogModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvModify;

  private MysDialogModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickname, @NonNull SuperTextView tvCancel, @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvCancel = tvCancel;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysDialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent here; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysDialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_dialog_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysDialogModifyNicknameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. Later ids are not checked, so only
    // one absent view is reported per call.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(R.id.et_nickname);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(R.id.tv_modify);
      if (tvModify == null) {
        break missingId;
      }

      return new MysDialogModifyNicknameBinding((LinearLayout) rootView, etNickname, tvCancel,
          tvModify);
    }
    // getResourceName turns the recorded int into a readable name; for example, it gives
    // package:id/et_nickname when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
