// Stand-in for com.razrcorp.customui.CustomFontTextView, from the app maker's own UI library
// (not published): written from its callers. A TextView that shows the app's font from assets.
package com.razrcorp.customui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Every text of the app is drawn in its own font: assets/poppins.ttf, or poppins_bold.ttf for a
 * bold text style. A missing asset leaves the platform font in place.
 */
public class CustomFontTextView extends TextView {

    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public CustomFontTextView(Context context) {
        super(context);
        applyFont(null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(getTypeface());
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(getTypeface());
    }

    private void applyFont(Typeface current) {
        boolean bold = current != null && current.isBold();
        Typeface font = font(getContext(), bold ? "poppins_bold.ttf" : "poppins.ttf");
        if (font != null) {
            setTypeface(font);
        }
    }

    private static Typeface font(Context context, String asset) {
        synchronized (FONTS) {
            if (!FONTS.containsKey(asset)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), asset);
                } catch (RuntimeException missing) {
                    // No such asset: the platform font stays.
                }
                FONTS.put(asset, typeface);
            }
            return FONTS.get(asset);
        }
    }
}
