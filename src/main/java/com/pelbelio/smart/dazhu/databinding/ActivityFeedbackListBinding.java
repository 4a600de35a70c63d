/*
 * Binds the three views of the activity_feedback_list layout, a RecyclerView, a SmartRefreshLayout
 * and a TitleBar, to final fields under a LinearLayout root. inflate produces the view tree from
 * the layout resource and hands it to bind. bind resolves each view by id and returns the binding
 * only when all three are present; otherwise it throws naming the first missing one.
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
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind, once every view has been found non-null.
   */
  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedback, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvFeedback = rvFeedback;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by addView afterwards only when
    // attachToParent is true, so a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      // Checked in the order rv_feedback, srl_refresh, title_bar, and findViewById searches the
      // whole subtree under rootView.
      id = R.id.rv_feedback;
      RecyclerView rvFeedback = rootView.findViewById(id);
      if (rvFeedback == null) {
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

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFeedbackListBinding((LinearLayout) rootView, rvFeedback, srlRefresh,
          titleBar);
    }
    // For example, if rv_feedback is found but srl_refresh is not, id is R.id.srl_refresh, and
    // title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
