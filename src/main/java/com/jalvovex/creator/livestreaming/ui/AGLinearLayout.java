/*
 * A LinearLayout that lets ViewUtil inspect every touch and key event before normal dispatch. When
 * the check returns true, the event is reported as handled here and the child views never receive
 * it.
 */
package com.jalvovex.creator.livestreaming.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class AGLinearLayout extends LinearLayout {
    public AGLinearLayout(Context context) {
        super(context);
    }

    public AGLinearLayout(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
    }

    public AGLinearLayout(Context context,
                          AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event, so super.dispatchTouchEvent is skipped for it.
        if (ViewUtil.checkDoubleTouchEvent(ev, this)) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (ViewUtil.checkDoubleKeyEvent(event, this)) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }


}
