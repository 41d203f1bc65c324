// Stand-in for com.appeaser.imagetransitionlibrary.ImageTransitionUtil: not served. The
// shared-element callback of a screen a round TransitionImageView opens into: at the start of the
// transition the image is round, and it turns square as the transition ends.
package com.appeaser.imagetransitionlibrary;

import android.animation.ObjectAnimator;
import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;

public final class ImageTransitionUtil {

    private static final long DURATION_MS = 300;

    public static final SharedElementCallback DEFAULT_SHARED_ELEMENT_CALLBACK = new SharedElementCallback() {
        @Override
        public void onSharedElementStart(List<String> names, List<View> elements, List<View> snapshots) {
            for (View view : elements) {
                if (view instanceof TransitionImageView) ((TransitionImageView) view).setRoundingProgress(0f);
            }
        }

        @Override
        public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
            for (View view : elements) {
                if (view instanceof TransitionImageView) {
                    ObjectAnimator.ofFloat(view, "roundingProgress", 0f, 1f).setDuration(DURATION_MS).start();
                }
            }
        }
    };

    private ImageTransitionUtil() {
    }
}
