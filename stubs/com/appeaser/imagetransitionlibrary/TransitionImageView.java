// Stand-in for com.appeaser.imagetransitionlibrary.TransitionImageView: not served. An ImageView
// whose corners go from a circle (0) to a square (1) as its roundingProgress changes, so a round
// profile photo can open into a square one in a shared-element transition.
package com.appeaser.imagetransitionlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TransitionImageView extends ImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /** 0: drawn as a circle; 1: drawn square. */
    private float roundingProgress = 1f;

    public TransitionImageView(Context context) {
        this(context, null);
    }

    public TransitionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransitionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundingProgress(float roundingProgress) {
        this.roundingProgress = Math.max(0f, Math.min(1f, roundingProgress));
        invalidate();
    }

    public float getRoundingProgress() {
        return roundingProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundingProgress >= 1f) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f * (1f - roundingProgress);
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
