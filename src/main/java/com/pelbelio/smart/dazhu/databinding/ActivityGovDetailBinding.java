/*
 * Wraps the activity_gov_detail layout and exposes its title bar, six text views and a WebView as
 * typed final fields. inflate builds the tree and passes its root to bind. bind finds each id in
 * turn and builds the object only when all eight views are present; the first missing id ends in a
 * NullPointerException that names it.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityGovDetailBinding implements ViewBinding {
  /**
   * This is the top view that every lookup searches from and that getRoot returns; bind requires
   * it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the constructor is private and only bind calls it after its checks, each public field
   * is non-null in a built instance.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFileNo;

  @NonNull
  public final TextView tvPublishAt;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final WebView wvContent;

  private ActivityGovDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvFileNo, @NonNull TextView tvPublishAt, @NonNull TextView tvPublisher,
      @NonNull TextView tvSource, @NonNull TextView tvTitle, @NonNull TextView tvViews,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvFileNo = tvFileNo;
    this.tvPublishAt = tvPublishAt;
    this.tvPublisher = tvPublisher;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached here, so root remains the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.activity_gov_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The checks run from title_bar to wv_content, so if both tv_source and wv_content are
      // absent, only tv_source is reported.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_file_no;
      TextView tvFileNo = rootView.findViewById(id);
      if (tvFileNo == null) {
        break missingId;
      }

      id = R.id.tv_publish_at;
      TextView tvPublishAt = rootView.findViewById(id);
      if (tvPublishAt == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = rootView.findViewById(id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all the
      // lookups have passed.
      return new ActivityGovDetailBinding((LinearLayout) rootView, titleBar, tvFileNo, tvPublishAt,
          tvPublisher, tvSource, tvTitle, tvViews, wvContent);
    }
    // id still holds the failing lookup; for example, a missing tv_views gives a message ending in
    // id/tv_views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
