package com.jalvovex.creator.interfaces;

/**
 * Told whether a share deep link could be generated.
 */
public interface OnDeepLinkedGenerated {
    void onDeepLinkedGenerated(boolean isGenerated);
}
