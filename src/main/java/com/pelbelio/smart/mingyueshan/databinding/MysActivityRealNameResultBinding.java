/*
 * Binds the real-name result screen's layout to typed view references. Both inflate overloads
 * build the R.layout.mys_activity_real_name_result tree and pass its root to bind. bind looks up
 * six child views by ID, checks that each one exists, and stores them with the LinearLayout root
 * in final fields. The constructor is private, so every instance comes from bind and holds
 * non-null references fetched once. Screens then read the public fields instead of calling
 * findViewById again, and a missing child stops binding with a NullPointerException that names its
 * ID.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivityRealNameResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout, so the layout's top
   * element must be one, or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealNameResult;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealNameResult;

  @NonNull
  public final TextView tvRealNameResultTitle;

  private MysActivityRealNameResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRealNameResult, @NonNull MysTitleBar titleBar,
      @NonNull TextView tvIdCard, @NonNull TextView tvRealName, @NonNull TextView tvRealNameResult,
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
  public static MysActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to build layout
    // params from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while still returning the root itself; attaching is done just below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mys_activity_real_name_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityRealNameResultBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_real_name_result;
      ImageView ivRealNameResult = (ImageView) rootView.findViewById(id);
      if (ivRealNameResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = (MysTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = (TextView) rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = (TextView) rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_real_name_result;
      TextView tvRealNameResult = (TextView) rootView.findViewById(id);
      if (tvRealNameResult == null) {
        break missingId;
      }

      id = R.id.tv_real_name_result_title;
      TextView tvRealNameResultTitle = (TextView) rootView.findViewById(id);
      if (tvRealNameResultTitle == null) {
        break missingId;
      }

      return new MysActivityRealNameResultBinding((LinearLayout) rootView, ivRealNameResult,
          titleBar, tvIdCard, tvRealName, tvRealNameResult, tvRealNameResultTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if tv_id_card is
    // absent, the message ends with id/tv_id_card. The lookups run in a fixed order, so if
    // title_bar and tv_id_card are both absent, only title_bar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
