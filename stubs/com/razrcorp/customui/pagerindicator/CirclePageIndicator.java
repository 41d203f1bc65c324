// Stand-in for com.razrcorp.customui.pagerindicator.CirclePageIndicator, from the app maker's own
// UI library (not published): written from its callers. One dot per page of a ViewPager, the
// current one filled.
package com.razrcorp.customui.pagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class CirclePageIndicator extends PageIndicatorView {

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float radius() {
        return 3 * density;
    }

    @Override
    int contentWidth(int count) {
        return count == 0 ? 0 : (int) Math.ceil(count * radius() * 2 + (count - 1) * radius() * 2);
    }

    @Override
    int contentHeight() {
        return (int) Math.ceil(radius() * 2);
    }

    @Override
    void drawMark(Canvas canvas, int i, boolean selected, float left, float top) {
        float r = radius();
        canvas.drawCircle(left + r + i * r * 4, top + r, r, selected ? selectedPaint : otherPaint);
    }
}
