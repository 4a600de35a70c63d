/*
 * Holds the three views of a video banner page, looked up by id from the inflated layout: the
 * full-width player, the play button over it, and the thumbnail shown before and after playback.
 */
package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelio.smart.mingyueshan.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public FullWidthVideo player;
    public ImageButton start_video;
    public ImageView video_thiem;

    public VideoHolder(View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);
        video_thiem = itemView.findViewById(R.id.video_thiem);
        start_video = itemView.findViewById(R.id.start_video);
    }
}
