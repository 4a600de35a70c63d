/*
 * Holds the views of one item_feedback_list row: a LinearLayout root, a nested RecyclerView and
 * three TextViews. inflate creates the row from the layout and always funnels its root through
 * bind, which can also be used on its own for an existing root. Because bind checks every id
 * before calling the private constructor, callers receive either a complete binding or an
 * exception, never a partly filled one.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view is only located here; nothing in the binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyAt;

  @NonNull
  public final TextView tvType;

  private ItemFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvContent, @NonNull TextView tvReplyAt,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvReplyAt = tvReplyAt;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root while leaving it
    // unattached, so the returned view is the row itself.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_at;
      TextView tvReplyAt = rootView.findViewById(id);
      if (tvReplyAt == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFeedbackListBinding((LinearLayout) rootView, rvPicture, tvContent, tvReplyAt,
          tvType);
    }
    // Resources.getResourceName turns the int id back into its package:id/name text. If, say,
    // tv_reply_at is the first view missing, the exception text is "Missing required view with ID:
    // " followed by that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
