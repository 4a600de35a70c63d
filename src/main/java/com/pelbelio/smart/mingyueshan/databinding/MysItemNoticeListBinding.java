/*
 * Gives typed access to the mys_item_notice_list layout: a LinearLayout root holding a
 * RecyclerView and a MysTitleBar. Both inflate overloads pass the inflated root to bind, which
 * finds the two children by ID and throws naming the first one not found.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListNotice;

  @NonNull
  public final MysTitleBar titleBar;

  private MysItemNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListNotice, @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.rvListNotice = rvListNotice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so the
    // value returned is always the layout root.
    View root = inflater.inflate(R.layout.mys_item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemNoticeListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The list is looked up before the title bar, so when both are absent the message names
    // rv_list_notice.
    missingId: {
      id = R.id.rv_list_notice;
      RecyclerView rvListNotice = rootView.findViewById(id);
      if (rvListNotice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other class throws
      // ClassCastException.
      return new MysItemNoticeListBinding((LinearLayout) rootView, rvListNotice, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
