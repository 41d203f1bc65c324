// Part of the stand-in for the YouTube Android Player API (com.google.android.youtube.player): not
// served. See YouTubePlayerView for what the stand-in player does.
package com.google.android.youtube.player;

import android.app.Activity;

/** The Activity a YouTubePlayerView lives in. */
public class YouTubeBaseActivity extends Activity {
}
