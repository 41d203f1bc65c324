// Stand-in for com.razrcorp.customui.TouchImageView, from the app maker's own UI library (not
// published): written from its callers. An ImageView the user can pinch or double-tap to zoom and
// drag while zoomed.
package com.razrcorp.customui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Draws the image through a base matrix, built from the requested scale type to imitate it,
 * followed by a zoom matrix. The zoom matrix changes with a pinch, a double tap (to 2x, or back to
 * 1x when zoomed) and a drag while zoomed, with zoom kept between 1x and 4x. After each change,
 * apply() shifts the zoomed image so that it covers any edge it can cover, or centres it on an
 * axis where it is smaller than the view. A new drawable, size or scale type resets the zoom.
 * Single taps go to performClick, and while zoomed the parent is asked not to intercept touches.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    /** The scale type asked for (layout or code); the view itself always draws with MATRIX. */
    private ScaleType baseType;
    private Matrix base;
    private Matrix zoom;
    private float zoomLevel = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (baseType == null) baseType = ScaleType.FIT_CENTER;
        base = new Matrix();
        zoom = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(zoomLevel > 1f ? 1f / zoomLevel : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoomLevel <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Called by ImageView's constructor before this class's fields are set up.
        baseType = scaleType == ScaleType.MATRIX ? ScaleType.FIT_CENTER : scaleType;
        if (base != null) resetZoom();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (base != null) resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (zoomLevel > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void resetZoom() {
        zoomLevel = 1f;
        zoom.reset();
        Drawable d = getDrawable();
        base.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float s;
            switch (baseType) {
                case CENTER_CROP:
                    s = Math.max(vw / dw, vh / dh);
                    break;
                case CENTER:
                    s = 1f;
                    break;
                case CENTER_INSIDE:
                    s = Math.min(1f, Math.min(vw / dw, vh / dh));
                    break;
                case FIT_XY:
                    base.setScale(vw / dw, vh / dh);
                    apply();
                    return;
                default:
                    s = Math.min(vw / dw, vh / dh);
            }
            base.setScale(s, s);
            base.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
        }
        apply();
    }

    private void zoomBy(float factor, float fx, float fy) {
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoomLevel * factor));
        factor = target / zoomLevel;
        zoomLevel = target;
        if (zoomLevel == 1f) {
            zoom.reset();
        } else {
            zoom.postScale(factor, factor, fx, fy);
        }
        apply();
    }

    private void apply() {
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        Drawable d = getDrawable();
        if (d != null && zoomLevel > 1f) {
            // Keep the zoomed image over the view: no empty band at an edge it could cover.
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(r);
            float dx = edge(r.left, r.right, getWidth());
            float dy = edge(r.top, r.bottom, getHeight());
            zoom.postTranslate(dx, dy);
            m.postTranslate(dx, dy);
        }
        setImageMatrix(m);
    }

    private static float edge(float start, float end, int size) {
        float length = end - start;
        if (length <= size) return (size - length) / 2f - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0f;
    }
}
