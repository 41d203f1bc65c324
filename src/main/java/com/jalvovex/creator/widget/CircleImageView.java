package com.jalvovex.creator.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar of the fan and feedback layouts: the customui CircleImageView under the name
 * those layouts use.
 */
public class CircleImageView extends com.razrcorp.customui.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
