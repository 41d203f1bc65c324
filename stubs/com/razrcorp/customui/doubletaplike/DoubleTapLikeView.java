// Stand-in for com.razrcorp.customui.doubletaplike.DoubleTapLikeView, from the app maker's own UI
// library (not published): written from its callers. A FrameLayout around a post's picture: a
// double tap pops a heart over it and reports a like, a single tap reports a tap.
package com.razrcorp.customui.doubletaplike;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DoubleTapLikeView extends FrameLayout {

    /** What a tap on the view means to its owner; every method may be left out. */
    public interface OnTapListener {
        default void onDoubleTap() {
        }

        /** Called on a double tap; by default it calls {@link #onDoubleTap()}. */
        default void onDoubleTap(View view) {
            onDoubleTap();
        }

        default void onTap() {
        }
    }

    private final Paint heartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private final GestureDetector detector;
    private OnTapListener listener;
    private ValueAnimator heartAnimator;
    private float heartX, heartY, heartProgress = -1f;

    public DoubleTapLikeView(Context context) {
        this(context, null);
    }

    public DoubleTapLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        heartPaint.setColor(Color.WHITE);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (listener != null) listener.onDoubleTap(DoubleTapLikeView.this);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onTap();
                return true;
            }
        });
    }

    public void setOnTapListener(OnTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Keeps receiving the gesture even when no child takes the touch.
        return true;
    }

    private void showHeart(float x, float y) {
        heartX = x;
        heartY = y;
        if (heartAnimator != null) heartAnimator.cancel();
        heartAnimator = ValueAnimator.ofFloat(0f, 1f);
        heartAnimator.setDuration(700);
        heartAnimator.addUpdateListener(a -> {
            heartProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        heartAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                heartProgress = -1f;
                invalidate();
            }
        });
        heartAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (heartProgress < 0f) return;
        // Grows during the first half, fades out during the second.
        float size = Math.min(getWidth(), getHeight()) / 4f * Math.min(1f, heartProgress * 2f);
        heartPaint.setAlpha((int) (255 * Math.min(1f, 2f - heartProgress * 2f)));
        heart.reset();
        heart.moveTo(heartX, heartY + size * 0.35f);
        heart.cubicTo(heartX - size, heartY - size * 0.3f, heartX - size * 0.4f, heartY - size, heartX, heartY - size * 0.45f);
        heart.cubicTo(heartX + size * 0.4f, heartY - size, heartX + size, heartY - size * 0.3f, heartX, heartY + size * 0.35f);
        canvas.drawPath(heart, heartPaint);
    }
}
