package com.jalvovex.creator.heartflyer;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Flies each heart up its curve in animDuration ms, growing in at the start and fading out
 * towards the top, then takes it out of the layout.
 */
public class PathAnimator extends AbstractPathAnimator {

    private final AtomicInteger mCounter = new AtomicInteger(0);
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public PathAnimator(AbstractPathAnimator.Config config) {
        super(config);
    }

    @Override
    public void start(final View child, final ViewGroup parent) {
        parent.addView(child, new ViewGroup.LayoutParams(mConfig.heartWidth, mConfig.heartHeight));
        FloatAnimation anim = new FloatAnimation(createPath(mCounter, parent, 2), randomRotation(), parent, child);
        anim.setDuration(mConfig.animDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // A view may not leave its parent while the parent draws it, so on the next turn.
                mHandler.post(() -> parent.removeView(child));
                mCounter.decrementAndGet();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                mCounter.incrementAndGet();
            }
        });
        child.startAnimation(anim);
    }

    private static class FloatAnimation extends Animation {
        private final PathMeasure mPm;
        private final View mView;
        private final float mDistance;
        private final float mRotation;

        FloatAnimation(Path path, float rotation, View parent, View child) {
            mPm = new PathMeasure(path, false);
            mDistance = mPm.getLength();
            mView = child;
            mRotation = rotation;
            parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        @Override
        protected void applyTransformation(float factor, Transformation transformation) {
            Matrix matrix = transformation.getMatrix();
            mPm.getMatrix(mDistance * factor, matrix, PathMeasure.POSITION_MATRIX_FLAG);
            mView.setRotation(mRotation * factor);
            // Grows to full size over the first tenth of the flight.
            float scale = factor < 0.1F ? 0.4F + 6F * factor : 1F;
            mView.setScaleX(scale);
            mView.setScaleY(scale);
            // Fades out over the last 30 %.
            transformation.setAlpha(factor < 0.7F ? 1F : 1F - (factor - 0.7F) / 0.3F);
        }
    }
}
