// Part of the stand-in for com.razrcorp.customui.pagerindicator, from the app maker's own UI
// library (not published): written from its callers. The shared part of CirclePageIndicator and
// LinePageIndicator: follows a ViewPager's page count and current page.
package com.razrcorp.customui.pagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Listens to a ViewPager for the selected page and for adapter swaps, and to its current adapter
 * for data changes, and re-measures and redraws on each. Subclasses supply the content size for a
 * page count and draw each mark. onDraw centres that content inside the padding and draws nothing
 * when there is no adapter or no pages. Setting the same pager again does nothing.
 */
public abstract class PageIndicatorView extends View {

    final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float density;
    private ViewPager pager;
    private PagerAdapter observedAdapter;
    private int current;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener =
            (viewPager, oldAdapter, newAdapter) -> observe(newAdapter);

    PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        selectedPaint.setColor(Color.WHITE);
        otherPaint.setColor(Color.argb(110, 255, 255, 255));
    }

    /** Follows this pager from now on (its adapter's page count and the page shown). */
    public void setViewPager(ViewPager viewPager) {
        if (pager == viewPager) return;
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager.removeOnAdapterChangeListener(adapterListener);
        }
        pager = viewPager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
            current = pager.getCurrentItem();
            observe(pager.getAdapter());
        } else {
            observe(null);
        }
        requestLayout();
        invalidate();
    }

    private void observe(PagerAdapter adapter) {
        if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(dataObserver);
        observedAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(dataObserver);
        requestLayout();
        invalidate();
    }

    int pageCount() {
        return observedAdapter == null ? 0 : observedAdapter.getCount();
    }

    int currentPage() {
        return current;
    }

    /** Width and height the marks need for count pages, padding left out. */
    abstract int contentWidth(int count);

    abstract int contentHeight();

    /** Draws mark i of count inside the content area starting at (left, top). */
    abstract void drawMark(Canvas canvas, int i, boolean selected, float left, float top);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth(pageCount()) + getPaddingLeft() + getPaddingRight();
        int height = contentHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) return;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth(count)) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight()) / 2f;
        for (int i = 0; i < count; i++) {
            drawMark(canvas, i, i == current, left, top);
        }
    }
}
