/*
 * Gives typed access to the fragment_scenic_spot_notice layout: a LinearLayout root holding the
 * tv_open_time TextView and the wv_note WebView. inflate creates the tree unattached, adds it to
 * parent if asked, then delegates to bind. bind resolves both children in the order declared and
 * either returns a fully set binding or throws a NullPointerException naming the first ID it could
 * not find.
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

/**
 * 景点-须知界面
 */
public final class FragmentScenicSpotNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final WebView wvNote;

  private FragmentScenicSpotNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenTime, @NonNull WebView wvNote) {
    this.rootView = rootView;
    this.tvOpenTime = tvOpenTime;
    this.wvNote = wvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenicSpotNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenicSpotNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scenic_spot_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenicSpotNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the latest lookup, so a break reports that view; for example, if
    // tv_open_time is found but wv_note is not, id is R.id.wv_note and the message names wv_note.
    missingId: {
      id = R.id.tv_open_time;
      TextView tvOpenTime = (TextView) rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.wv_note;
      WebView wvNote = (WebView) rootView.findViewById(id);
      if (wvNote == null) {
        break missingId;
      }

      return new FragmentScenicSpotNoticeBinding((LinearLayout) rootView, tvOpenTime, wvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
