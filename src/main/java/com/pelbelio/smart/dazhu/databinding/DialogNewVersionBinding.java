/*
 * Binds the dialog_new_version layout, a LinearLayout root with a Space, a SuperTextView and three
 * TextViews, to public final fields. Both inflate overloads pass the created tree to bind. bind
 * resolves the five IDs in order and builds the binding only when all are present, otherwise
 * throwing and naming the first absent one.
 */
package com.pelbelio.smart.dazhu.databinding;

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
import com.pelbelio.smart.dazhu.R;

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Treated as required like the other views: bind fails if R.id.space is absent, even though a
   * Space draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvVersion;

  private DialogNewVersionBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNote,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNote = tvNote;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent and its layout_ attributes are not yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create matching layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      // Lookups go in field order, so a missing space is reported before any missing text view.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      // The last lookup; if tv_version alone is absent, id holds R.id.tv_version when the block is
      // left.
      if (tvVersion == null) {
        break missingId;
      }

      // All five lookups succeeded; the LinearLayout cast still throws ClassCastException for any
      // other root type.
      return new DialogNewVersionBinding((LinearLayout) rootView, space, tvCancel, tvConfirm,
          tvNote, tvVersion);
    }
    // getResourceName gives the entry's full name, so the exception shows which view is absent
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
