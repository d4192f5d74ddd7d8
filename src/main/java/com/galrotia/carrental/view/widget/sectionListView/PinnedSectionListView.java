/*
 * Draws a copy of the current section row over the top of the list, after the rows themselves, so
 * it stays visible while its rows scroll under it. The copy comes from the adapter's getView and
 * is never added as a child. It is measured, laid out and drawn by hand in each dispatchDraw.
 */
package com.galrotia.carrental.view.widget.sectionListView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section rows stay pinned at the top while their section scrolls under them:
 * with a PinnedSectionListAdapter, the last pinned row at or above the first visible row is
 * drawn over the top edge, pushed up by the next pinned row.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        /**
         * Returns true for rows that start a section and should stick.
         */
        boolean isItemViewTypePinned(int position);
    }

    /**
     * The cached view for mPinnedPosition, passed back as convertView while the same section stays
     * pinned.
     */
    private View mPinnedView;
    private int mPinnedPosition = -1;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first, so the pinned copy covers them.
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedSectionListAdapter pinnedAdapter = (PinnedSectionListAdapter) adapter;
        int first = getFirstVisiblePosition();
        int section = -1;
        // Walks up from the first visible row to the nearest pinned one; Math.min keeps the start
        // inside the adapter's range.
        for (int i = Math.min(first, adapter.getCount() - 1); i >= 0; i--) {
            if (pinnedAdapter.isItemViewTypePinned(i)) {
                section = i;
                break;
            }
        }
        // Nothing is drawn when no section lies above, or when the section row is itself first and
        // its top has not passed the top padding, since the real row is then fully in view.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        View convertView = section == mPinnedPosition ? mPinnedView : null;
        // The copy is rebuilt every frame so its contents follow the adapter. Passing back the
        // cached view lets the adapter fill it in place.
        mPinnedView = adapter.getView(section, convertView, this);
        mPinnedPosition = section;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mPinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mPinnedView.layout(0, 0, width, mPinnedView.getMeasuredHeight());
        int offset = 0;
        // Checks the rows that start within the copy's height; the first section row among them
        // pushes the copy up.
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            View child = getChildAt(i);
            if (child.getTop() > mPinnedView.getMeasuredHeight() + getPaddingTop()) {
                break;
            }
            if (position < adapter.getCount() && pinnedAdapter.isItemViewTypePinned(position)) {
                // A negative shift makes the copy's bottom meet the next section's top: a 40px
                // copy, no padding and a next section top of 25 give -15.
                offset = child.getTop() - getPaddingTop() - mPinnedView.getMeasuredHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        mPinnedView.draw(canvas);
        canvas.restore();
    }
}
