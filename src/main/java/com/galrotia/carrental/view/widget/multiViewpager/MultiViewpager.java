/*
 * Gives the pager 32dp side padding by default, with clipping off, so neighbouring pages show in
 * the padding, and an 8dp gap between pages. When the height spec is not EXACTLY, it first runs a
 * normal measure so the pages exist as children. It then measures each child at the page width
 * with unlimited height and measures itself again, using the tallest child plus vertical padding
 * as an exact height.
 */
package com.galrotia.carrental.view.widget.multiViewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager that shows the edges of the pages beside the current one and, when its height is
 * wrap_content, takes the height of its tallest page.
 */
public class MultiViewpager extends ViewPager {

    public MultiViewpager(Context context) {
        this(context, null);
    }

    public MultiViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding set in the layout is kept; the default applies only when both sides are zero.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int side = (int) (32 * density);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
        setClipToPadding(false);
        setPageMargin((int) (8 * density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Clamped at zero so padding wider than the spec cannot give a negative page width.
            int pageWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
