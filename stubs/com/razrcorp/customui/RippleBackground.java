// Stand-in for com.razrcorp.customui.RippleBackground, from the app maker's own UI library (not
// published): written from its callers. A RelativeLayout that can pulse rings out from its centre
// behind its children (the toolbar's "live now" badge).
package com.razrcorp.customui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds three full-size, centred, translucent circle views at the back of the layout. Each grows to
 * twice its size while fading out over three seconds, repeating forever, and they start a third of
 * a cycle apart (0, 1000 and 2000 ms). A running flag makes repeated start or stop calls do
 * nothing. Stopping ends the animators and hides the circles.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLES = 3;
    private static final long DURATION = 3000;
    private static final float MAX_SCALE = 2f;

    private final List<View> rippleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean running;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#80FF0000"));
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLES; i++) {
            RippleView ripple = new RippleView(context, paint);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT, TRUE);
            // Index 0: behind every child the layout file adds afterwards.
            addView(ripple, 0, params);
            ripple.setVisibility(INVISIBLE);
            rippleViews.add(ripple);
            long delay = i * DURATION / RIPPLES;
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleX", 1f, MAX_SCALE), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleY", 1f, MAX_SCALE), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeat(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    public void startRippleAnimation() {
        if (running) return;
        for (View ripple : rippleViews) ripple.setVisibility(VISIBLE);
        animatorSet.start();
        running = true;
    }

    public void stopRippleAnimation() {
        if (!running) return;
        animatorSet.end();
        for (View ripple : rippleViews) ripple.setVisibility(INVISIBLE);
        running = false;
    }

    public boolean isRippleAnimationRunning() {
        return running;
    }

    private static final class RippleView extends View {
        private final Paint paint;

        RippleView(Context context, Paint paint) {
            super(context);
            this.paint = paint;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
