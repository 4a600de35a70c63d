/*
 * Holds one banner video page. The constructor looks up the custom video player in the inflated
 * layout by its player id.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner.mine.CustomerStandarGSYVideoPlayer;

public  class VideoHolder extends RecyclerView.ViewHolder {
    public CustomerStandarGSYVideoPlayer player;
    /**
     * The constructor does not assign start_video or video_thiem, so both stay null unless set
     * from outside.
     */
    public ImageButton start_video;
    public ImageView video_thiem;
    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);

    }
}
