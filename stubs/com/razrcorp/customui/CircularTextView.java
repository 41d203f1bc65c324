// Stand-in for com.razrcorp.customui.CircularTextView, from the app maker's own UI library (not
// published): written from its callers. A TextView drawn on a filled circle with a ring, used for
// the initial of a user who has no photo.
package com.razrcorp.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CircularTextView extends TextView {

    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidthPx = 0f;

    public CircularTextView(Context context) {
        this(context, null);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        solidPaint.setStyle(Paint.Style.FILL);
        solidPaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER);
    }

    /** Ring width in dp. */
    public void setStrokeWidth(int dp) {
        strokeWidthPx = dp * getResources().getDisplayMetrics().density;
        strokePaint.setStrokeWidth(strokeWidthPx);
        invalidate();
    }

    /** Ring colour as "#RRGGBB" or "#AARRGGBB". */
    public void setStrokeColor(String color) {
        strokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** Fill colour as "#RRGGBB" or "#AARRGGBB". */
    public void setSolidColor(String color) {
        solidPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A circle: both sides take the larger measured side.
        int side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - strokeWidthPx / 2f;
        canvas.drawCircle(cx, cy, radius, solidPaint);
        if (strokeWidthPx > 0) {
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
        super.onDraw(canvas);
    }
}
