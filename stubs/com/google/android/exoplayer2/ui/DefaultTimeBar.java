// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See PlayerView for the stand-in views.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.C;

/** The progress bar of the player controls: played part, buffered part, the rest. */
public class DefaultTimeBar extends View {

    private final Paint unplayed = new Paint();
    private final Paint buffered = new Paint();
    private final Paint played = new Paint();
    private long position;
    private long bufferedPosition;
    private long duration = C.TIME_UNSET;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    /**
     * Color and size attributes in attrs are ignored here, whereas ExoPlayer's bar reads them; the
     * fixed colors equal its defaults.
     */
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        unplayed.setColor(Color.argb(0x33, 0xFF, 0xFF, 0xFF));
        buffered.setColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
        played.setColor(Color.WHITE);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (26 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * No scrubber handle is drawn and touches never seek, unlike ExoPlayer's bar, which draws one
     * and reports scrubbing to listeners.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float barHeight = 4 * getResources().getDisplayMetrics().density;
        float top = (getHeight() - barHeight) / 2f;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        canvas.drawRect(left, top, left + width, top + barHeight, unplayed);
        if (duration == C.TIME_UNSET || duration <= 0) return;
        canvas.drawRect(left, top, left + width * fraction(bufferedPosition), top + barHeight, buffered);
        canvas.drawRect(left, top, left + width * fraction(position), top + barHeight, played);
    }

    private float fraction(long value) {
        return Math.max(0f, Math.min(1f, (float) value / duration));
    }
}
