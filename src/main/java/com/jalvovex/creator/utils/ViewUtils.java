package com.jalvovex.creator.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * Small view helpers shared by the screens and adapters.
 */
public class ViewUtils {

    private static final long FADE_DURATION = 300;
    private static final long SCALE_DURATION = 400;

    /**
     * A null text shows as empty.
     */
    public static void setText(TextView textView, String text) {
        TextViewUtils.setText(textView, text);
    }

    /**
     * Styled text (Html.fromHtml) keeps its spans.
     */
    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    /**
     * Makes the view visible and fades it in.
     */
    public static void FadeIn(View view) {
        if (view == null) return;
        Animation running = view.getAnimation();
        if (running != null) running.setAnimationListener(null);
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_DURATION);
        view.startAnimation(fadeIn);
    }

    /**
     * Fades the view out, then hides it (GONE).
     */
    public static void FadeOut(final View view) {
        if (view == null) return;
        view.clearAnimation();
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_DURATION);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fadeOut);
    }

    /**
     * Grows the view from nothing to full size around its centre, with a slight overshoot.
     */
    public static void startScaleAnimation(View view) {
        if (view == null) return;
        ScaleAnimation grow = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(SCALE_DURATION);
        grow.setInterpolator(new OvershootInterpolator());
        view.startAnimation(grow);
    }
}
