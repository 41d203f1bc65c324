// Stand-in for com.razrcorp.customui.pagerindicator.LinePageIndicator, from the app maker's own
// UI library (not published): written from its callers. One short bar per page of a ViewPager,
// the current one bright.
package com.razrcorp.customui.pagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class LinePageIndicator extends PageIndicatorView {

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float lineWidth() {
        return 12 * density;
    }

    private float gap() {
        return 4 * density;
    }

    @Override
    int contentWidth(int count) {
        return count == 0 ? 0 : (int) Math.ceil(count * lineWidth() + (count - 1) * gap());
    }

    @Override
    int contentHeight() {
        return (int) Math.ceil(2 * density);
    }

    @Override
    void drawMark(Canvas canvas, int i, boolean selected, float left, float top) {
        float x = left + i * (lineWidth() + gap());
        canvas.drawRect(x, top, x + lineWidth(), top + contentHeight(), selected ? selectedPaint : otherPaint);
    }
}
