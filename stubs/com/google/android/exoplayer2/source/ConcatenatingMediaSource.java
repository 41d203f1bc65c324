// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See SimpleExoPlayer for what the stand-in player does.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays its sources one after another, each an item (window) of its own. */
public final class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = new ArrayList<>(Arrays.asList(mediaSources));
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (MediaSource source : mediaSources) count += source.getWindowCount();
        return count;
    }
}
