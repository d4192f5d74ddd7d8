package com.galrotia.carrental.view.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrotia.carrental.view.adapter.BannerAdapter;

/**
 * A paging banner: one page per item of its BannerAdapter, each an image with an optional text
 * over its lower part, plus a tips line the adapter may fill for the current page. It turns to
 * the next page every few seconds (back to the first after the last) until pauseScroll, and
 * stops while the user holds it.
 */
public class Banner extends FrameLayout {
    private static final long SCROLL_INTERVAL = 4000;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBannerPageChangedListener {
        void onPageChanged(Banner banner, int pageIndex);
    }

    private final ViewPager mViewPager;
    private final TextView mTips;
    private BannerAdapter<?> mBannerAdapter;
    private OnBannerItemClickListener mOnBannerItemClickListener;
    private OnBannerPageChangedListener mOnPageChangedListener;
    private boolean mScrolling = true;
    private boolean mAttached;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            scheduleScroll();
        }
    };

    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return Banner.this.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView text = new TextView(getContext());
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = dp(24);
            text.setPadding(padding, padding, padding, dp(48));
            page.addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            mBannerAdapter.setImageViewSource(image, position);
            mBannerAdapter.setTextViewSource(text, position);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBannerItemClickListener != null) {
                        mOnBannerItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTips = new TextView(context);
        mTips.setTextColor(Color.WHITE);
        mTips.setPadding(dp(8), dp(4), dp(8), dp(8));
        addView(mTips, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mBannerAdapter != null) {
                    mBannerAdapter.selectTips(mTips, position);
                }
                if (mOnPageChangedListener != null) {
                    mOnPageChangedListener.onPageChanged(Banner.this, position);
                }
            }
        });
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int getCount() {
        return mBannerAdapter == null || mBannerAdapter.getDataList() == null ? 0 : mBannerAdapter.getDataList().size();
    }

    public void setBannerAdapter(BannerAdapter<?> adapter) {
        mBannerAdapter = adapter;
    }

    /**
     * Rebuilds the pages from the adapter's current items and shows the first one.
     */
    public void notifyDataHasChanged() {
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }
        if (getCount() > 0) {
            mViewPager.setCurrentItem(0, false);
            mBannerAdapter.selectTips(mTips, 0);
        }
        scheduleScroll();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mOnBannerItemClickListener = listener;
    }

    public void setOnPageChangedListener(OnBannerPageChangedListener listener) {
        mOnPageChangedListener = listener;
    }

    public void startScroll() {
        mScrolling = true;
        scheduleScroll();
    }

    public void pauseScroll() {
        mScrolling = false;
        removeCallbacks(mScrollRunnable);
    }

    private void scheduleScroll() {
        removeCallbacks(mScrollRunnable);
        if (mScrolling && mAttached && getCount() > 1) {
            postDelayed(mScrollRunnable, SCROLL_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mScrollRunnable);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        scheduleScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }
}
