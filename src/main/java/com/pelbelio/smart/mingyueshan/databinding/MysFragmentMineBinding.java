/*
 * Wraps the inflated mys_fragment_mine layout and holds typed references to eight of its child
 * views, so callers read fields instead of calling findViewById themselves. Both inflate overloads
 * build the view tree and then call bind. bind resolves every child by ID in a fixed order and
 * creates the instance only when all eight are found. The object has no state beyond its final
 * view references, so an instance stays tied to the one tree it was bound against.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MysFragmentMineBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPersonalData;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final RoundedImageView ivMysAvatar;

  @NonNull
  public final LinearLayout llAssembleConfig;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMineInfo;

  @NonNull
  public final LinearLayout llSystemSettings;

  @NonNull
  public final TextView tvNickname;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null.
   */
  private MysFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPersonalData,
      @NonNull RoundedImageView ivBanner, @NonNull RoundedImageView ivMysAvatar,
      @NonNull LinearLayout llAssembleConfig, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llMineInfo, @NonNull LinearLayout llSystemSettings,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flPersonalData = flPersonalData;
    this.ivBanner = ivBanner;
    this.ivMysAvatar = ivMysAvatar;
    this.llAssembleConfig = llAssembleConfig;
    this.llFeedback = llFeedback;
    this.llMineInfo = llMineInfo;
    this.llSystemSettings = llSystemSettings;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static MysFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, because false is always passed to the inflater; the
   * root is added by hand below when attachToParent is true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static MysFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysFragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if ll_feedback is absent, the checks stop there and the three IDs after it are
    // never searched.
    missingId: {
      id = R.id.fl_personal_data;
      FrameLayout flPersonalData = rootView.findViewById(id);
      if (flPersonalData == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_mys_avatar;
      RoundedImageView ivMysAvatar = rootView.findViewById(id);
      if (ivMysAvatar == null) {
        break missingId;
      }

      id = R.id.ll_assemble_config;
      LinearLayout llAssembleConfig = rootView.findViewById(id);
      if (llAssembleConfig == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_mine_info;
      LinearLayout llMineInfo = rootView.findViewById(id);
      if (llMineInfo == null) {
        break missingId;
      }

      id = R.id.ll_system_settings;
      LinearLayout llSystemSettings = rootView.findViewById(id);
      if (llSystemSettings == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new MysFragmentMineBinding((LinearLayout) rootView, flPersonalData, ivBanner,
          ivMysAvatar, llAssembleConfig, llFeedback, llMineInfo, llSystemSettings, tvNickname);
    }
    // This line is reached only through a break; the numeric id is turned into its resource name
    // so the exception reports which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
