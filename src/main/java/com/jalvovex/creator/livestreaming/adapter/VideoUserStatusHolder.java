package com.jalvovex.creator.livestreaming.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one video tile (a FrameLayout the user's SurfaceView is put in). */
public class VideoUserStatusHolder extends RecyclerView.ViewHolder {

    public VideoUserStatusHolder(View itemView) {
        super(itemView);
    }
}
