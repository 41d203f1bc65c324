// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See SimpleExoPlayer for what the stand-in player does.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

/** An HLS stream (.m3u8). */
public final class HlsMediaSource implements MediaSource {

    public HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                          MediaSourceEventListener eventListener) {
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri, dataSourceFactory, null, null);
        }
    }
}
