package com.jalvovex.creator.livestreaming.listener;

import android.view.View;

/** A video tile was double-tapped; item is the tile's VideoStatusData. */
public interface VideoViewEventListener {
    void onItemDoubleClick(View v, Object item);
}
