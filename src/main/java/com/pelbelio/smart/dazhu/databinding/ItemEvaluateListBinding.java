/*
 * Binds item_evaluate_list, a LinearLayout row with eight required children: a rating widget, a
 * rounded avatar, a reply container, a picture RecyclerView and four TextViews. The inflate
 * overloads create the row and hand its root to bind. bind resolves the IDs in a fixed order,
 * leaving the labeled block at the first null. The ID held at that point is turned into its
 * resource name and thrown in a NullPointerException. Callers thus receive either a complete
 * binding or the exception, never a partial one.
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
import com.makeramen.roundedimageview.RoundedImageView;

import per.wsj.library.AndRatingBar;

/**
 * 评价列表-item
 */
public final class ItemEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's AndRatingBar; bind casts the view found under arb_star to that class.
   */
  @NonNull
  public final AndRatingBar arbStar;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Cast to LinearLayout in bind, so the ll_reply view must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private ItemEvaluateListBinding(@NonNull LinearLayout rootView, @NonNull AndRatingBar arbStar,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llReply,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arbStar = arbStar;
    this.ivAvatar = ivAvatar;
    this.llReply = llReply;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only sets layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: with
      // both arb_star and tv_time absent, only arb_star is named.
      id = R.id.arb_star;
      AndRatingBar arbStar = (AndRatingBar) rootView.findViewById(id);
      if (arbStar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = (LinearLayout) rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      // findViewById searches the row's whole subtree, so rv_picture may be nested inside other
      // containers of this layout.
      RecyclerView rvPicture = (RecyclerView) rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the row's top element is a LinearLayout.
      return new ItemEvaluateListBinding((LinearLayout) rootView, arbStar, ivAvatar, llReply,
          rvPicture, tvContent, tvNickname, tvReply, tvTime);
    }
    // Example: if arb_star through tv_reply are found but tv_time is missing, id is R.id.tv_time
    // and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
