// Stand-in for com.razrcorp.customui.blinkprogress.BlinkingLoader, from the app maker's own UI
// library (not published): written from its callers. Three dots that blink one after another
// while something loads (a message being sent, an image on its way).
package com.razrcorp.customui.blinkprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws three grey dots in equal slots and lights one at a time (alpha 255, the others 80) as a
 * linear phase from 0 to 1 repeats every 1200 ms, so each dot stays lit for 400 ms. The animator
 * runs only while the view is attached and shown. Its wanted size is 36 by 12 dp plus padding.
 */
public class BlinkingLoader extends View {

    private static final int DOTS = 3;
    private static final long CYCLE_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public BlinkingLoader(Context context) {
        this(context, null);
    }

    public BlinkingLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlinkingLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (36 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (12 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = w / (float) DOTS;
        float radius = Math.min(slot, h) / 3f;
        int lit = Math.min(DOTS - 1, (int) (phase * DOTS));
        for (int i = 0; i < DOTS; i++) {
            paint.setAlpha(i == lit ? 255 : 80);
            canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), getPaddingTop() + h / 2f, radius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // Blinks only while it can be seen.
        if (animator == null) return;
        if (isAttachedToWindow() && isShown()) {
            if (!animator.isStarted()) animator.start();
        } else {
            animator.cancel();
        }
    }
}
