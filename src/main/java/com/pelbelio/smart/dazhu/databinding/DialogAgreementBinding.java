/*
 * Binds the dialog_agreement layout, whose root is a LinearLayout, to a CommonBtn and two text
 * views. inflate builds the tree and passes it to bind. bind resolves the three children by ID,
 * throws with the name of the first missing one, and otherwise returns a binding whose fields are
 * all non-null.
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

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;

/**
 * Instances come only from bind, because the constructor is private, and the stored views never
 * change afterwards.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull CommonBtn btnAgree,
      @NonNull TextView tvContent, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups stop at the first null. With btn_agree missing, tv_content and tv_exit are never
    // searched, and the error names btn_agree.
    missingId: {
      id = R.id.btn_agree;
      CommonBtn btnAgree = (CommonBtn) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast expects the dialog layout's root to be a LinearLayout.
      return new DialogAgreementBinding((LinearLayout) rootView, btnAgree, tvContent, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
