/*
 * Gives typed access to the item_gov_list layout: a LinearLayout root and the four TextViews with
 * ids tv_publish_at, tv_publisher, tv_tag and tv_title. inflate turns the layout into views and
 * passes the root to bind, and bind can also take a root inflated elsewhere. All four views are
 * resolved before construction, so a returned binding is complete and its fields can be written to
 * directly.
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

public final class ItemGovListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPublishAt;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemGovListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPublishAt,
      @NonNull TextView tvPublisher, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPublishAt = tvPublishAt;
    this.tvPublisher = tvPublisher;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGovListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGovListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Because the row is not attached yet, inflate
    // returns the row and not the parent.
    View root = inflater.inflate(R.layout.item_gov_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGovListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order. With tv_publish_at present and tv_publisher absent, the block
      // is left at the second lookup and id names tv_publisher.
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGovListBinding((LinearLayout) rootView, tvPublishAt, tvPublisher, tvTag,
          tvTitle);
    }
    // getResourceName produces the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
