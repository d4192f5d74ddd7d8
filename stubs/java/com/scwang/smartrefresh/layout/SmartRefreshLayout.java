/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which is not served in a
 * support-library form: a layout holding its content that starts a refresh when the content is
 * pulled down from its top (or by autoRefresh) and a load-more when pulled up at its end, calls the
 * listeners, shows the header or footer while one runs and ends it on the finish calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * This stays null until setRefreshHeader is called, so nothing shows without a header, while
     * the library adds a default header of its own.
     */
    private View mHeaderView;
    private View mFooterView;
    private float mDownY;
    /** 1 while the content is pulled down to refresh, -1 while pulled up to load more, else 0. */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * These setters return nothing, so calls can't be chained, while the library's setters return
     * the layout.
     */
    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // This doesn't turn on load-more, while the library enables it when a listener is set,
        // unless setEnableLoadMore was called by hand.
        mOnLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mOnRefreshListener = listener;
        mOnLoadMoreListener = listener;
    }

    public void setRefreshHeader(RefreshHeader header) {
        mHeaderView = replaceIndicator(mHeaderView, header.getView(), Gravity.TOP);
    }

    public void setRefreshFooter(RefreshFooter footer) {
        mFooterView = replaceIndicator(mFooterView, footer.getView(), Gravity.BOTTOM);
    }

    /**
     * Starts a refresh as a pull would; the listener is called from the message queue, so one set
     * right after this call still gets it. Returns false while a refresh or load-more runs.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyRefresh();
            }
        });
        return true;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                setIndicatorVisible(mHeaderView, false);
            }
        }, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
                setIndicatorVisible(mFooterView, false);
            }
        }, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mDragDirection = dragDirection(event.getY() - mDownY);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(event.getY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Any pull past the touch slop starts a refresh on release, while the library
                // needs the header pulled far enough and otherwise springs back.
                if (mDragDirection > 0) {
                    mRefreshing = true;
                    notifyRefresh();
                } else if (mDragDirection < 0) {
                    mLoading = true;
                    setIndicatorVisible(mFooterView, true);
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore(this);
                    }
                }
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private void notifyRefresh() {
        setIndicatorVisible(mHeaderView, true);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    private int dragDirection(float dy) {
        if (mRefreshing || mLoading || Math.abs(dy) <= mTouchSlop) {
            return 0;
        }
        View content = getContent();
        if (dy > 0 && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        // Load-more starts only on a pull up, while the library by default also starts it on its
        // own when the list scrolls to its end.
        if (dy < 0 && mEnableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    private View replaceIndicator(View old, View indicator, int gravity) {
        if (old != null) {
            removeView(old);
        }
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return indicator;
    }

    private static void setIndicatorVisible(View indicator, boolean visible) {
        if (indicator != null) {
            indicator.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
