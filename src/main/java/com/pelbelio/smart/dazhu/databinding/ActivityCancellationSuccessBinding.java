/*
 * Binds the activity_cancellation_success layout to typed references for its title bar, tvCancelAt
 * and tvRecall. Inflation and binding run in sequence: inflate creates the tree, then bind
 * resolves each id and builds the instance through the private constructor. Because bind only
 * reaches the constructor once all three lookups returned a view, callers can use every field
 * without null checks.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityCancellationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancelAt;

  @NonNull
  public final TextView tvRecall;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private ActivityCancellationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCancelAt, @NonNull TextView tvRecall) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCancelAt = tvCancelAt;
    this.tvRecall = tvRecall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, and the root is added
    // manually below. As a result, the returned view is always the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_cancellation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_at;
      TextView tvCancelAt = rootView.findViewById(id);
      if (tvCancelAt == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      return new ActivityCancellationSuccessBinding((LinearLayout) rootView, titleBar, tvCancelAt,
          tvRecall);
    }
    // getResourceName gives the full package:type/name form. For example, if a layout has
    // title_bar and tv_cancel_at but no tv_recall, id still holds R.id.tv_recall when the break
    // runs, and the message ends in id/tv_recall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
