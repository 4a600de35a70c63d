/*
 * Binds the activity_cancellation_check layout to typed view references. Either inflate builds the
 * view tree from that layout and hands its root to bind, which looks up the title bar and the two
 * text views by id and passes them to the private constructor. An instance therefore exists only
 * after every lookup succeeded, so none of the public fields can be null. A layout without one of
 * the ids ends in a NullPointerException, and a root that is not a LinearLayout ends in a
 * ClassCastException.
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

public final class ActivityCancellationCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  private ActivityCancellationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvClose, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater gives the root no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // happens on the next line instead, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_cancellation_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityCancellationCheckBinding((LinearLayout) rootView, titleBar, tvClose,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
