/*
 * Binds the dialog_modify_nickname layout, a LinearLayout root with an EditText, a SuperTextView
 * and a TextView. Inflating through this class and binding an existing root run the same checks in
 * bind. Once an instance exists, every field refers to a view found under the root.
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

public final class DialogModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvModify;

  private DialogModifyNicknameBinding(@NonNull LinearLayout rootView,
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
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_nickname, parent, false);
    // parent may be null only when attachToParent is false; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.et_nickname;
      // The EditText is checked first, so a layout missing both et_nickname and tv_modify reports
      // et_nickname.
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      // Construction happens only here, after all three lookups returned non-null values.
      return new DialogModifyNicknameBinding((LinearLayout) rootView, etNickname, tvCancel,
          tvModify);
    }
    // Turns the numeric ID from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
