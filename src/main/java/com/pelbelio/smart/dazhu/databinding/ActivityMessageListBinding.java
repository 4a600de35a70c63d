/*
 * Gives typed access to the message-list screen's views: a title bar, a SmartRefreshLayout, a
 * RecyclerView, a LinearLayout and a CommonBtn, all found under a LinearLayout root. inflate
 * builds the layout detached, optionally adds it to a parent, then hands it to bind. bind looks up
 * the five views by ID and fails fast with the resource name of whichever is missing. getRoot
 * returns the same root view that bind received.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnDeleteMessage;

  @NonNull
  public final LinearLayout llDeleteMessage;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnDeleteMessage, @NonNull LinearLayout llDeleteMessage,
      @NonNull RecyclerView rvMessageList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnDeleteMessage = btnDeleteMessage;
    this.llDeleteMessage = llDeleteMessage;
    this.rvMessageList = rvMessageList;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; the view is added after inflation so the returned binding still wraps the layout
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // IDs are checked in a fixed order, starting with btn_delete_message and ending with
    // title_bar; a layout lacking both srl_refresh and title_bar fails on srl_refresh.
    missingId: {
      id = R.id.btn_delete_message;
      CommonBtn btnDeleteMessage = rootView.findViewById(id);
      if (btnDeleteMessage == null) {
        break missingId;
      }

      id = R.id.ll_delete_message;
      LinearLayout llDeleteMessage = rootView.findViewById(id);
      if (llDeleteMessage == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = rootView.findViewById(id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would throw
      // ClassCastException here.
      return new ActivityMessageListBinding((LinearLayout) rootView, btnDeleteMessage,
          llDeleteMessage, rvMessageList, srlRefresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
