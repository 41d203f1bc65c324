package com.jalvovex.creator.livestreaming.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that tells a double tap from a single one. It keeps the touch (returns true),
 * so the view underneath gets no clicks of its own.
 */
public abstract class OnDoubleTapListener implements View.OnTouchListener {

    private final GestureDetector mGestureDetector;
    private View mView;

    public OnDoubleTapListener(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                OnDoubleTapListener.this.onDoubleTap(mView, e);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                OnDoubleTapListener.this.onSingleTapUp();
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mView = v;
        return mGestureDetector.onTouchEvent(event);
    }

    public abstract void onDoubleTap(View view, MotionEvent e);

    public abstract void onSingleTapUp();
}
