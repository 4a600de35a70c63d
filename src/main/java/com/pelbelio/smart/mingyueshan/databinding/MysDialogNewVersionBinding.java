/*
 * Wraps R.layout.mys_dialog_new_version in a holder exposing its Space, a SuperTextView tv_cancel
 * and three TextViews, tv_confirm, tv_remarks and tv_version. inflate produces the tree and routes
 * through bind, which does the id lookups and builds the instance. getRoot returns the
 * LinearLayout root.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.pelbelio.smart.mingyueshan.R;

public final class MysDialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvVersion;

  private MysDialogNewVersionBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvRemarks,
      @NonNull TextView tvVersion) {
    // The constructor only stores references; all checking happens in bind, its sole caller.
    this.rootView = rootView;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemarks = tvRemarks;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysDialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysDialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here even when attachToParent is true, so parent only supplies layout
    // params. The addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mys_dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysDialogNewVersionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; a normal
    // run leaves only through the return.
    missingId: {
      id = R.id.space;
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(R.id.tv_remarks);
      if (tvRemarks == null) {
        break missingId;
      }

      // This is the last of five lookups; reaching it means space, tv_cancel, tv_confirm and
      // tv_remarks were all found.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      return new MysDialogNewVersionBinding((LinearLayout) rootView, space, tvCancel, tvConfirm,
          tvRemarks, tvVersion);
    }
    // Example: with tv_confirm absent, id equals R.id.tv_confirm, tv_remarks and tv_version are
    // never looked up, and the exception names tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
