/*
 * A layout that spawns heart views and hands each one, with this layout as parent, to a path
 * animator that moves it. Every constructor runs init, which reads the HeartLayout styled
 * attributes into a Config and builds a PathAnimator from it. Each addHeart call creates one
 * heart, sets its color (and optionally its drawables), and starts it. Replacing the animator
 * first clears all current hearts.
 */
package com.jalvovex.creator.heartflyer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalvovex.creator.R;

public class HeartLayout extends RelativeLayout {

    private AbstractPathAnimator mAnimator;

    public HeartLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // attrs is null when built from code, so the styled values come only from defStyle and the
        // theme.
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.HeartLayout, defStyle, 0);
        mAnimator = new PathAnimator(AbstractPathAnimator.Config.fromTypeArray(typedArray));
        // The array is recycled right after the config is built, so Config.fromTypeArray must read
        // every value it needs before this point.
        typedArray.recycle();
    }

    public void setAnimator(AbstractPathAnimator animator) {
        // Hearts started by the old animator are stopped and removed so the new animator starts on
        // an empty layout.
        clearAnimation();
        mAnimator = animator;
    }

    @Override
    public void clearAnimation() {
        // Each child's animation is stopped before all views are removed, so the override empties
        // the layout rather than only cancelling this view's own animation.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    public void addHeart(int dColor){
        HeartView heartView = new HeartView(getContext());
        heartView.setColor(dColor);
        mAnimator.start(heartView, this);
    }

    public void addHeart(int heartColor, int heartDrawable, int heartOutline) {
        HeartView heartView = new HeartView(getContext());
        heartView.setColorAndDrawables(heartColor, heartDrawable, heartOutline);
        mAnimator.start(heartView, this);
    }

    public AbstractPathAnimator getAnimator() {
        return mAnimator;
    }

}
