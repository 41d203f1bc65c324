/*
 * A URLSpan that opens its URL through Utils.openWebView on click. It draws the link underlined,
 * in a color taken from a resource id, or white when the id is 0.
 */
package com.jalvovex.creator.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;

public class LinkSpan extends URLSpan {
    private final Context context;
    private int linkColor;

    /**
     * colorInt is stored as a color resource id, not a packed color, and is resolved at draw time.
     */
    public LinkSpan(final Context context, final String url, int colorInt) {
        super(url);
        this.context = context;
        linkColor = colorInt;
    }

    @Override
    public void onClick(View widget) {
        String url = getURL();

        if (url != null) {
            // Now open the webpage
            Utils.openWebView(context, url, "");
        }
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        // super sets the paint's link color and underline first; the lines below override both.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);

        // 0 stands for no color given, since 0 is never a valid resource id.
        if (linkColor != 0) {
            ds.setColor(ContextCompat.getColor(RazrApplication.getAppContext(), linkColor));
        } else {
            ds.setColor(ContextCompat.getColor(RazrApplication.getAppContext(), R.color.white));
        }
    }
}
