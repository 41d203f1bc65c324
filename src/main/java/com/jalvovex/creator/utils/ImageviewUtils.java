/*
 * Independent, stateless view helpers: tinting a TextView's compound drawables, a one-shot scale
 * pulse, sizing a view to the screen with a background drawable, and Picasso loads bounded to
 * 1280x960 without upscaling.
 */
package com.jalvovex.creator.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class ImageviewUtils {
    /**
     * Applies an SRC_IN filter to each non-null compound drawable (left, top, right, bottom), so
     * every drawn pixel takes the given color and keeps only its own alpha. color is a color
     * resource id, resolved through the context's resources.
     */
    public static void SetTextViewDrawableColor(Context context, TextView view, int color) {
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    public static void setAnimationPulse(ImageView imageView) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
        ObjectAnimator personPlayButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhX, pvhY);
        personPlayButtonAnimator.setDuration(310);
        personPlayButtonAnimator.setRepeatCount(1);
        personPlayButtonAnimator.setRepeatMode(ValueAnimator.REVERSE);
        personPlayButtonAnimator.start();
    }

    /**
     * Uses the default display's pixel size as the view's minimum height and width. For example, a
     * 1080x2340 screen makes the view at least 1080 wide and 2340 tall. The drawable is set as the
     * background, not as image content.
     */
    public static void setImageDevice(Activity activity, ImageView view, int drawableResourceID) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;
        view.setMinimumHeight(h);
        view.setMinimumWidth(w);
        view.setBackgroundResource(drawableResourceID);
    }

    /**
     * Only null or empty paths are skipped. A whitespace-only path is not trimmed, so it still
     * reaches Picasso.
     */
    public static void loadImage(final ImageView view, String path) {
        if (view != null) {
            if (!TextUtils.isEmpty(path)) {
                Picasso.get()
                        .load(path)
                        .placeholder(android.R.color.transparent)
                        .resize(1280, 960)
                        .onlyScaleDown()
                        .centerInside()
                        .into(view);
            }
        }
    }
    /**
     * Loads a resource id with the same bound. The view is not null-checked.
     */
    public static void loadDrawableImage(ImageView view, int resourceInt) {
        Picasso.get()
                .load(resourceInt)
                .placeholder(android.R.color.transparent)
                .resize(1280, 960)
                .onlyScaleDown()
                .centerInside()
                .into(view);
    }
}
