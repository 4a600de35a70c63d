/*
 * Binds the mine layout to thirteen typed view fields under a LinearLayout root. inflate creates
 * the tree from fragment_mine and passes its root to bind. bind finds every id in alphabetical
 * order, stops at the first one absent, and throws a NullPointerException carrying its resource
 * name. Only when all thirteen are found does the private constructor run, so each public field of
 * a returned binding refers to a view in that tree. The binding keeps no other state, but holding
 * it keeps the whole view tree reachable.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerMine;

  @NonNull
  public final FrameLayout flPersonalData;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMessageList;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llReceivingAddress;

  @NonNull
  public final LinearLayout llSystemSettings;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealNameAuth;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerMine,
      @NonNull FrameLayout flPersonalData, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivBanner, @NonNull LinearLayout llFavor,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llMessageList,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llReceivingAddress,
      @NonNull LinearLayout llSystemSettings, @NonNull TextView tvMessageCount,
      @NonNull TextView tvNickname, @NonNull TextView tvRealNameAuth) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.flPersonalData = flPersonalData;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.llFavor = llFavor;
    this.llFeedback = llFeedback;
    this.llMessageList = llMessageList;
    this.llOrder = llOrder;
    this.llReceivingAddress = llReceivingAddress;
    this.llSystemSettings = llSystemSettings;
    this.tvMessageCount = tvMessageCount;
    this.tvNickname = tvNickname;
    this.tvRealNameAuth = tvRealNameAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no layout params
    // from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this inflater call. Attaching happens through addView, so
    // the returned view stays the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared id variable, so whichever check breaks out
      // leaves exactly the failing id for the message below. For example, if ll_order is missing,
      // banner_mine through ll_message_list pass and the exception names ll_order.
      id = R.id.banner_mine;
      Banner bannerMine = (Banner) rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.fl_personal_data;
      FrameLayout flPersonalData = (FrameLayout) rootView.findViewById(id);
      if (flPersonalData == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Both RoundedImageView fields share a type, as do the six LinearLayouts and the three
      // TextViews. A mixed-up id here or a swapped constructor argument would compile and bind the
      // wrong view.
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = (RoundedImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = (LinearLayout) rootView.findViewById(id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_message_list;
      LinearLayout llMessageList = (LinearLayout) rootView.findViewById(id);
      if (llMessageList == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = (LinearLayout) rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_receiving_address;
      LinearLayout llReceivingAddress = (LinearLayout) rootView.findViewById(id);
      if (llReceivingAddress == null) {
        break missingId;
      }

      id = R.id.ll_system_settings;
      LinearLayout llSystemSettings = (LinearLayout) rootView.findViewById(id);
      if (llSystemSettings == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = (TextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      TextView tvRealNameAuth = (TextView) rootView.findViewById(id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      // The root cast is the last step and is not guarded, so a layout whose top element is not a
      // LinearLayout fails here even after every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, bannerMine, flPersonalData, ivAvatar,
          ivBanner, llFavor, llFeedback, llMessageList, llOrder, llReceivingAddress,
          llSystemSettings, tvMessageCount, tvNickname, tvRealNameAuth);
    }
    // getResourceName resolves the id against the root view's resources; the resulting
    // package:id/entry string is what follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
