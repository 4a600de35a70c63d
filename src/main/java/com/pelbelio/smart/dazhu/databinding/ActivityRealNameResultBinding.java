/*
 * Collects the six views of the real-name result layout, an image, a title bar and four text
 * views, behind final fields so screens can fill them without id lookups. Both inflate overloads
 * end in bind, which finds every view under the given root and throws if any is absent, so a
 * binding never holds a null view.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityRealNameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealNameResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealNameResult;

  @NonNull
  public final TextView tvRealNameResultTitle;

  /**
   * Private; bind is the only caller and has already checked each argument.
   */
  private ActivityRealNameResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRealNameResult, @NonNull TitleBar titleBar, @NonNull TextView tvIdCard,
      @NonNull TextView tvRealName, @NonNull TextView tvRealNameResult,
      @NonNull TextView tvRealNameResultTitle) {
    this.rootView = rootView;
    this.ivRealNameResult = ivRealNameResult;
    this.titleBar = titleBar;
    this.tvIdCard = tvIdCard;
    this.tvRealName = tvRealName;
    this.tvRealNameResult = tvRealNameResult;
    this.tvRealNameResultTitle = tvRealNameResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation without attaching; attachment below
    // is explicit and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id and then looks it up, so a break leaves id equal to the first missing
    // view. For example, if tv_real_name is missing, iv_real_name_result, title_bar and tv_id_card
    // are found, the fourth lookup breaks, and the message names tv_real_name.
    missingId: {
      id = R.id.iv_real_name_result;
      ImageView ivRealNameResult = rootView.findViewById(id);
      if (ivRealNameResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_real_name_result;
      TextView tvRealNameResult = rootView.findViewById(id);
      if (tvRealNameResult == null) {
        break missingId;
      }

      id = R.id.tv_real_name_result_title;
      TextView tvRealNameResultTitle = rootView.findViewById(id);
      if (tvRealNameResultTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns; a different root type
      // fails here.
      return new ActivityRealNameResultBinding((LinearLayout) rootView, ivRealNameResult, titleBar,
          tvIdCard, tvRealName, tvRealNameResult, tvRealNameResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
