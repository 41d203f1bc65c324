package com.jalvovex.creator.heartflyer;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.jalvovex.creator.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Moves a heart from the bottom of its layout up along a random curve. The shape of the curves
 * comes from the Config (the HeartLayout XML attributes).
 */
public abstract class AbstractPathAnimator {

    private final Random mRandom;
    protected final Config mConfig;

    public AbstractPathAnimator(Config config) {
        mConfig = config;
        mRandom = new Random();
    }

    /** A small random tilt, in degrees, for each new heart. */
    public float randomRotation() {
        return mRandom.nextFloat() * 28.6F - 14.3F;
    }

    /**
     * A cubic curve from the start point up through two random side points. counter is the
     * number of hearts in flight: the more there are, the further to the side the curve may
     * go. factor scales how high the heart rises (2 for a short flight, 1 for a full one).
     */
    public Path createPath(AtomicInteger counter, View view, int factor) {
        Random r = mRandom;
        int x = r.nextInt(mConfig.xRand);
        int x2 = r.nextInt(mConfig.xRand);
        int y = view.getHeight() - mConfig.initY;
        int y2 = counter.intValue() * 15 + mConfig.animLength * factor + r.nextInt(mConfig.animLengthRand);
        factor = y2 / mConfig.bezierFactor;
        x = mConfig.xPointFactor + x;
        x2 = mConfig.xPointFactor + x2;
        int y3 = y - y2;
        y2 = y - y2 / 2;
        Path p = new Path();
        p.moveTo(mConfig.initX, y);
        p.cubicTo(mConfig.initX, y - factor, x, y2 + factor, x, y2);
        p.moveTo(x, y2);
        p.cubicTo(x, y2 - factor, x2, y3 + factor, x2, y3);
        return p;
    }

    /** Adds child to parent and flies it; the child is removed once its flight ends. */
    public abstract void start(View child, ViewGroup parent);

    public static class Config {
        public int initX;
        public int initY;
        public int xRand;
        public int animLengthRand;
        public int bezierFactor;
        public int xPointFactor;
        public int animLength;
        public int heartWidth;
        public int heartHeight;
        public int animDuration;

        /** Reads the HeartLayout attributes; a missing one takes its default (dp values). */
        public static Config fromTypeArray(TypedArray typedArray) {
            DisplayMetrics dm = typedArray.getResources().getDisplayMetrics();
            Config config = new Config();
            config.initX = (int) typedArray.getDimension(R.styleable.HeartLayout_initX, 30 * dm.density);
            config.initY = (int) typedArray.getDimension(R.styleable.HeartLayout_initY, 25 * dm.density);
            config.xRand = (int) typedArray.getDimension(R.styleable.HeartLayout_xRand, 40 * dm.density);
            config.animLength = (int) typedArray.getDimension(R.styleable.HeartLayout_animLength, 150 * dm.density);
            config.animLengthRand = (int) typedArray.getDimension(R.styleable.HeartLayout_animLengthRand, 50 * dm.density);
            config.bezierFactor = typedArray.getInteger(R.styleable.HeartLayout_bezierFactor, 6);
            config.xPointFactor = (int) typedArray.getDimension(R.styleable.HeartLayout_xPointFactor, 30 * dm.density);
            config.heartWidth = (int) typedArray.getDimension(R.styleable.HeartLayout_heart_width, 32 * dm.density);
            config.heartHeight = (int) typedArray.getDimension(R.styleable.HeartLayout_heart_height, 29 * dm.density);
            config.animDuration = typedArray.getInteger(R.styleable.HeartLayout_anim_duration, 3000);
            return config;
        }
    }
}
