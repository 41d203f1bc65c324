package com.jalvovex.creator.commonclasses;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The initial-letter avatar of the comment rows. It is the customui view of the same name
 * (setStrokeWidth, setStrokeColor, setSolidColor) under the name these layouts use.
 */
public class CircularTextView extends com.razrcorp.customui.CircularTextView {

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
