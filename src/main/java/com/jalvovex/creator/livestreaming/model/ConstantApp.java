/*
 * Lists the video sizes a live can send, from smallest to largest.
 */
package com.jalvovex.creator.livestreaming.model;

import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * Video profiles a live may use, by the "pref_profile_index" setting (4, 640x360, by default).
 */
public class ConstantApp {

    /**
     * An index selects a size from this array, so reordering or inserting entries changes the size
     * every stored index picks.
     */
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = {
            VideoEncoderConfiguration.VD_160x120,
            VideoEncoderConfiguration.VD_320x180,
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VD_840x480,
            VideoEncoderConfiguration.VD_1280x720
    };
}
