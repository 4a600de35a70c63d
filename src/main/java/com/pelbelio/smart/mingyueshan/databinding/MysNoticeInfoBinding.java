/*
 * Gives typed access to a LinearLayout-rooted layout with a title bar, three text views and an
 * inner LinearLayout. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves the five children by id in a fixed order before constructing anything, so either every
 * field is non-null or an exception names the first missing id.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysNoticeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final MysTitleBar titleBar;

  private MysNoticeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull LinearLayout linear, @NonNull TextView noticeContent, @NonNull TextView noticeTitle,
      @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.linear = linear;
    this.noticeContent = noticeContent;
    this.noticeTitle = noticeTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and the view is added afterwards, so bind receives the
    // inflated root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mys_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysNoticeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so if both linear and notice_title are absent, the
      // exception names linear.
      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new MysNoticeInfoBinding((LinearLayout) rootView, createTime, linear, noticeContent,
          noticeTitle, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
