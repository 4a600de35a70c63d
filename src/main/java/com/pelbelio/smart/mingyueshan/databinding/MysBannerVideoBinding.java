/*
 * Binds the mys_banner_video layout: a FrameLayout root holding a FullWidthVideo player, an
 * ImageButton with id start_video and an ImageView with id video_thiem. inflate creates the tree
 * and delegates to bind, which resolves the three children in that order and builds the holder
 * only when all are present.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.FullWidthVideo;

public final class MysBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullWidthVideo player;

  @NonNull
  public final ImageButton startVideo;

  @NonNull
  public final ImageView videoThiem;

  private MysBannerVideoBinding(@NonNull FrameLayout rootView, @NonNull FullWidthVideo player,
      @NonNull ImageButton startVideo, @NonNull ImageView videoThiem) {
    this.rootView = rootView;
    this.player = player;
    this.startVideo = startVideo;
    this.videoThiem = videoThiem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mys_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysBannerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run player, start_video, video_thiem. If player is present but start_video is not,
    // id holds R.id.start_video when the block is left, so video_thiem is never looked up and the
    // message names start_video.
    missingId: {
      id = R.id.player;
      FullWidthVideo player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.start_video;
      ImageButton startVideo = rootView.findViewById(id);
      if (startVideo == null) {
        break missingId;
      }

      id = R.id.video_thiem;
      ImageView videoThiem = rootView.findViewById(id);
      if (videoThiem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MysBannerVideoBinding((FrameLayout) rootView, player, startVideo, videoThiem);
    }
    // Resolves the id of the first absent child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
