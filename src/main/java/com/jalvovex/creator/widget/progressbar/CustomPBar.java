package com.jalvovex.creator.widget.progressbar;

import android.content.Context;

/**
 * The progress dialog of the purchase calls in ApiUtil: a CustomProgressBar under the name those
 * calls use.
 */
public class CustomPBar extends CustomProgressBar {

    public CustomPBar(Context context, String message) {
        super(context, message);
    }
}
