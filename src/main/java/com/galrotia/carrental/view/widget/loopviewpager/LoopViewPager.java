/*
 * Keeps two positions apart. The inner position belongs to the LoopAdapter that ViewPager really
 * pages through; the real position belongs to the caller's adapter, and toReal maps one to the
 * other. After setAdapter the pager sits on inner 1, the first real page. When scrolling goes idle
 * on inner 0 or count+1, the copy pages, the pager moves without animation to the matching real
 * page. Calls through super bypass the overridden getCurrentItem, so they read inner positions.
 */
package com.galrotia.carrental.view.widget.loopviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager that goes round: swiping on from the last page shows the first and back from the
 * first shows the last. With more than one page the adapter is wrapped with a copy of the last
 * page before the first and of the first after the last, and the pager jumps from a copy to its
 * original once it settles. getAdapter and getCurrentItem give the given adapter and its
 * position.
 */
public class LoopViewPager extends ViewPager {
    /**
     * The caller's adapter, returned by getAdapter; mLoopAdapter is the adapter ViewPager actually
     * holds.
     */
    private PagerAdapter mAdapter;
    private LoopAdapter mLoopAdapter;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mLoopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(mLoopAdapter);
        if (mLoopAdapter != null && mLoopAdapter.looping()) {
            // Without this the pager would open on inner 0, the copy of the last page.
            super.setCurrentItem(1, false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getCurrentItem() {
        int inner = super.getCurrentItem();
        return mLoopAdapter == null ? inner : mLoopAdapter.toReal(inner);
    }

    private void jumpFromCopy() {
        if (mLoopAdapter == null || !mLoopAdapter.looping()) {
            return;
        }
        int inner = super.getCurrentItem();
        int realCount = mAdapter.getCount();
        if (inner == 0) {
            // Inner 0 shows the last page's copy, so with 3 real pages the pager jumps to inner 3,
            // the real last page; inner 4 jumps back to inner 1.
            super.setCurrentItem(realCount, false);
        } else if (inner == realCount + 1) {
            super.setCurrentItem(1, false);
        }
    }

    private class LoopAdapter extends PagerAdapter {
        private final PagerAdapter mReal;

        LoopAdapter(PagerAdapter real) {
            mReal = real;
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Passes the real adapter's change on to ViewPager. It then moves off inner 0,
                    // so a pager that had one page and now has several does not rest on a copy.
                    notifyDataSetChanged();
                    if (looping() && LoopViewPager.super.getCurrentItem() == 0) {
                        LoopViewPager.super.setCurrentItem(1, false);
                    }
                }
            });
        }

        boolean looping() {
            return mReal.getCount() > 1;
        }

        int toReal(int inner) {
            if (!looping()) {
                return inner;
            }
            int count = mReal.getCount();
            // Shifts by one for the leading copy and wraps both ways. With 3 pages, inner 0 gives
            // ((-1)%3+3)%3 = 2, inner 1 to 3 give 0 to 2, and inner 4 gives 0.
            return ((inner - 1) % count + count) % count;
        }

        @Override
        public int getCount() {
            // Two extra slots hold the copies; with zero or one page no copies are added and
            // positions pass through unchanged.
            return looping() ? mReal.getCount() + 2 : mReal.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mReal.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mReal.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mReal.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes ViewPager destroy and re-create every page on each data change, instead of
            // tracking pages across inner positions that shift with the count.
            return POSITION_NONE;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mReal.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mReal.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mReal.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public Parcelable saveState() {
            return mReal.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            mReal.restoreState(state, loader);
        }
    }
}
