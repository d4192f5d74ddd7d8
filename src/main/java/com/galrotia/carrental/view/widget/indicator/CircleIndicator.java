/*
 * Draws one dot per adapter page: the pager's current page is opaque white and the rest are
 * translucent. It redraws on three triggers: page selection, adapter swaps, and data changes
 * inside the adapter. Nothing shows until setViewPager is called, because the count is zero while
 * no pager is set. observe keeps exactly one adapter registered with the shared data-set observer
 * and moves it when the pager's adapter changes.
 */
package com.galrotia.carrental.view.widget.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot solid white. It follows
 * page changes and changes to the pager's data.
 */
public class CircleIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private PagerAdapter mObservedAdapter;

    /**
     * Shared by every adapter this view observes; a change in page count alters the measured
     * width, so it relayouts as well as redraws.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot radius in pixels from 3.5dp; each dot gets a slot four radii wide.
        mRadius = 3.5f * context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                observe();
            }
        });
        observe();
    }

    private void observe() {
        PagerAdapter adapter = mViewPager.getAdapter();
        // Returning early keeps the observer from being registered twice on one adapter.
        if (adapter == mObservedAdapter) {
            return;
        }
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Example: 5 pages at density 2 give radius 7, so the width is 5*7*4 = 140px and the
        // height is 28px, each plus padding.
        int width = (int) (count * mRadius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        // With zero or one page no dots are drawn, although one page still gets room measured for
        // its dot.
        if (count <= 1) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        float step = mRadius * 4;
        // start is the first dot's centre, half a slot inside a centred row; with width 200, step
        // 28 and 5 dots it is (200-140)/2 + 14 = 44, then 72, 100 and so on.
        float start = (getWidth() - step * count) / 2f + step / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == current ? Color.WHITE : Color.argb(0x88, 0xFF, 0xFF, 0xFF));
            canvas.drawCircle(start + i * step, cy, mRadius, mPaint);
        }
    }
}
