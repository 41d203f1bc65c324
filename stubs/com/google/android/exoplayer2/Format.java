// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See SimpleExoPlayer for what the stand-in player does.
package com.google.android.exoplayer2;

/** The format of a media track. */
public final class Format {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public Format(String sampleMimeType, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
    }
}
