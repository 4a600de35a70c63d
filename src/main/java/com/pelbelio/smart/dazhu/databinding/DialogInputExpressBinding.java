/*
 * Binds the dialog_input_express layout, a LinearLayout root with an EditText, a SuperTextView and
 * a TextView. The inflate overloads create the tree and pass it to bind, which resolves the three
 * IDs in order and throws, naming the first missing one, if any is absent.
 */
package com.pelbelio.smart.dazhu.databinding;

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
import com.pelbelio.smart.dazhu.R;

public final class DialogInputExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this layout; the binding gives access to it, and reading or
   * validating its text is left to the caller.
   */
  @NonNull
  public final EditText etExpressNo;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogInputExpressBinding(@NonNull LinearLayout rootView, @NonNull EditText etExpressNo,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etExpressNo = etExpressNo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_express, parent, false);
    // The inflate call is always made with attach set to false, so this is the only place the root
    // can join the parent; a null parent with true here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputExpressBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.et_express_no;
      EditText etExpressNo = rootView.findViewById(id);
      if (etExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The result is cast to the library's SuperTextView, so tv_cancel must be declared as that
      // class or a subclass, or ClassCastException is thrown.
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; this is where a root of another type would fail.
      return new DialogInputExpressBinding((LinearLayout) rootView, etExpressNo, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
