// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See SimpleExoPlayer for what the stand-in player does.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

/** A track selector that maps the tracks of prepared media to the player's renderers. */
public abstract class MappingTrackSelector extends TrackSelector {

    /** The tracks of prepared media as mapped to each renderer. */
    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        public static final int RENDERER_SUPPORT_EXCEEDS_CAPABILITIES_TRACKS = 2;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        /** The best support any renderer of trackType has for its tracks. */
        public int getTypeSupport(int trackType) {
            int best = RENDERER_SUPPORT_NO_TRACKS;
            for (int i = 0; i < rendererTrackTypes.length; i++) {
                if (rendererTrackTypes[i] == trackType && !rendererTrackGroups[i].isEmpty()) {
                    best = RENDERER_SUPPORT_PLAYABLE_TRACKS;
                }
            }
            return best;
        }
    }

    private MappedTrackInfo currentMappedTrackInfo;

    /** The mapping of the media last prepared; null until tracks have been selected. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }
}
