/*
 * Lays out three children in a column, header above the content and footer below, all shifted by
 * one offset. Touch drags change that offset, and a ValueAnimator slides it back. A vertical drag
 * is taken over once it passes the touch slop in an allowed direction, moves the offset at half
 * the finger's speed, and on release leads to a refresh, a load more or a spring back. mRefreshing
 * and mLoading block new pulls until stopRefresh or stopLoadMore clears them. Every offset change
 * is passed on to a header or footer that implements PullIndicator.
 */
package com.galrotia.carrental.view.widget.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.galrotia.carrental.view.widget.refresh.PointFooterView;
import com.galrotia.carrental.view.widget.refresh.PointHeaderView;

/**
 * Pull to refresh and pull up to load more around one content view (a list or a scroll view).
 * A header sits above the content and a footer below it; pulling the content down past the
 * header's height and letting go refreshes, pulling it up past the footer's height loads more.
 * The listener is told, and the screen ends each with stopRefresh / stopLoadMore.
 */
public class XRefreshView extends ViewGroup {

    /**
     * Both callbacks come from touch handling or startRefresh. onRefresh gets true from a pull and
     * false from startRefresh; this class always passes false to onLoadMore.
     */
    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    /**
     * Empty callbacks, so a caller can override only the one it needs.
     */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    /**
     * Implemented by headers and footers that draw the pull: fraction goes from 0 to 1 as the
     * pull nears the trigger distance; working is true while refreshing or loading.
     */
    public interface PullIndicator {
        void onPull(float fraction, boolean working);
    }

    /**
     * The offset moves half as far as the finger: a 100px move shifts the content 50px.
     */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Header and footer are children added by this class; the content is the first child from the
     * layout.
     */
    private View mHeader;
    private View mFooter;
    private View mContent;
    private XRefreshViewListener mListener;
    /**
     * Pull down starts enabled, and pull up stays disabled until setPullLoadEnable(true) is
     * called.
     */
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable;
    private boolean mReleaseToLoadMore = true;
    /**
     * Defaults to 0, so the header slides away on the next message loop after stopRefresh.
     */
    private int mPinnedTime;
    private boolean mRefreshing;
    private boolean mLoading;
    /**
     * How far the content is moved: positive shows the header, negative the footer.
     */
    private int mOffset;
    /**
     * How far a finger must move from the down point before a drag begins.
     */
    private final int mTouchSlop;
    /**
     * mDownY is where the gesture began and decides whether a drag starts; mLastY is the previous
     * move point, whose delta each move adds to the offset.
     */
    private float mDownY;
    private float mLastY;
    /**
     * True while a gesture is moving the offset. While it is true, stopRefresh and stopLoadMore
     * leave the content where the finger holds it.
     */
    private boolean mDragging;
    /**
     * Only one slide runs at a time, because animateOffsetTo cancels the previous one.
     */
    private ValueAnimator mAnimator;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is taken before the default header and footer are added, so the layout's
        // first child becomes the content. Defaults are created only when none were set before
        // inflation finished.
        mContent = getChildCount() > 0 ? getChildAt(0) : null;
        if (mHeader == null) {
            setCustomHeaderView(new PointHeaderView(getContext()));
        }
        if (mFooter == null) {
            setCustomFooterView(new PointFooterView(getContext()));
        }
    }

    public void setCustomHeaderView(View header) {
        // Replacing a header removes the old child. The new one is appended, and onLayout
        // positions it from this field, not from child order.
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomFooterView(View footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    /**
     * With true (the default) loading starts when a pull past the footer is let go; with false
     * as soon as the pull gets there.
     */
    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    /**
     * How long, in milliseconds, the header stays after stopRefresh before it slides away.
     */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    /**
     * Shows the header as refreshing and calls onRefresh(false) at once.
     */
    public void startRefresh() {
        // Ignored during a refresh or a load, so it never starts on top of one already running.
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        // Jumps straight to the header height without animation. Before the first measure,
        // headerHeight falls back to 60dp.
        setOffset(headerHeight());
        if (mListener != null) {
            mListener.onRefresh(false);
        }
    }

    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        // Redraws the indicators with working now false while the header is still in view.
        indicate();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped if a new refresh began, a finger is dragging, or the header is already
                // hidden when the pinned delay ends.
                if (!mRefreshing && !mDragging && mOffset > 0) {
                    animateOffsetTo(0);
                }
            }
        }, mPinnedTime);
    }

    public void stopLoadMore() {
        if (!mLoading) {
            return;
        }
        mLoading = false;
        // While a finger drags, the footer stays under it, and the release handling in
        // onTouchEvent settles the offset.
        if (!mDragging) {
            animateOffsetTo(0);
        }
    }

    private int headerHeight() {
        int height = mHeader == null ? 0 : mHeader.getMeasuredHeight();
        // If called before the header has been measured, falls back to 60dp, the default
        // PointHeaderView height, so startRefresh before the first layout still opens the header
        // fully.
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        int height = mFooter == null ? 0 : mFooter.getMeasuredHeight();
        // The same fallback for the footer: 50dp, as in PointFooterView.
        return height > 0 ? height : (int) (50 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (mContent != null) {
            // The content is measured with this view's own specs, so it takes the same space.
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            height = mContent.getMeasuredHeight();
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (mHeader != null) {
            // Header and footer get the full width and an unbounded height, so each reports the
            // height it wants. That measured height is also its trigger distance.
            mHeader.measure(exactWidth, unspecified);
        }
        if (mFooter != null) {
            mFooter.measure(exactWidth, unspecified);
        }
        // The height is the content's unless the parent fixes it. Header and footer never add to
        // it, because at offset 0 they lie outside the visible area.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mHeader != null) {
            // The header's bottom edge is the content's top edge: at offset 0 it lies fully above
            // the view, and at an offset equal to its height it is fully visible.
            mHeader.layout(0, mOffset - mHeader.getMeasuredHeight(), width, mOffset);
        }
        if (mContent != null) {
            mContent.layout(0, mOffset, width, mOffset + mContent.getMeasuredHeight());
        }
        if (mFooter != null) {
            // The footer starts at this view's bottom plus the offset, not below the content. At
            // minus its own height it fills the bottom strip: a height of 800 and a footer of 100
            // put it at 700..800.
            mFooter.layout(0, height + mOffset, width, height + mOffset + mFooter.getMeasuredHeight());
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        indicate();
        // Children move only in onLayout, so every offset change asks for a new layout pass.
        requestLayout();
    }

    /**
     * Each indicator gets its share of its own trigger distance, clamped to 0..1. With a 120px
     * header, offset 60 gives 0.5 and offset 180 gives 1; the side not being pulled gets 0.
     */
    private void indicate() {
        if (mHeader instanceof PullIndicator) {
            ((PullIndicator) mHeader).onPull(Math.max(0f, Math.min(1f, mOffset / (float) headerHeight())), mRefreshing);
        }
        if (mFooter instanceof PullIndicator) {
            ((PullIndicator) mFooter).onPull(Math.max(0f, Math.min(1f, -mOffset / (float) footerHeight())), mLoading);
        }
    }

    private void animateOffsetTo(int target) {
        if (mAnimator != null) {
            // Cancelling first keeps two animators from writing the offset in turn.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every animation frame goes through setOffset, so the indicators and the layout
                // follow the slide.
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private boolean canPullDown() {
        // Pull down is allowed only when the content cannot scroll further up and nothing is
        // running. A missing content counts as being at its top.
        return mPullRefreshEnable && !mRefreshing && !mLoading
                && (mContent == null || !mContent.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return mPullLoadEnable && !mRefreshing && !mLoading
                && (mContent == null || !mContent.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                    mDragging = true;
                    // Resetting the last point here keeps the slop distance from being added to
                    // the offset as a jump.
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                // Claiming the down event keeps later events coming here when no child took the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Reached when no child consumed the gesture, so the intercept never ran. The slop
                // check is repeated here, and this event only sets the baseline.
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    mDragging = (dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp());
                    mLastY = ev.getY();
                    return true;
                }
                int offset = mOffset + (int) ((ev.getY() - mLastY) * DRAG_RATE);
                mLastY = ev.getY();
                // A drag may reverse past zero, but a disabled direction is held at 0 instead of
                // showing its header or footer. With the offset at 40, a 100px move up would give
                // -10, which becomes 0 when load more is off.
                if ((offset > 0 && !mPullRefreshEnable) || (offset < 0 && !mPullLoadEnable)) {
                    offset = 0;
                }
                setOffset(offset);
                // With release-to-load off, loading starts as soon as the footer is fully shown.
                // Clearing mDragging, together with canPullUp being false while loading, makes the
                // rest of the gesture do nothing.
                if (!mReleaseToLoadMore && -mOffset >= footerHeight()) {
                    mDragging = false;
                    startLoadMore();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is treated like a release, so a drag past the trigger still refreshes
                // or loads.
                if (mDragging) {
                    mDragging = false;
                    if (mOffset >= headerHeight()) {
                        // mRefreshing is set before indicate, so the header draws its working
                        // state at once while it slides to rest at its full height.
                        mRefreshing = true;
                        animateOffsetTo(headerHeight());
                        indicate();
                        if (mListener != null) {
                            mListener.onRefresh(true);
                        }
                    } else if (-mOffset >= footerHeight()) {
                        startLoadMore();
                    } else {
                        // Short of either trigger, the content springs back to 0.
                        animateOffsetTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startLoadMore() {
        // The footer rests fully shown until stopLoadMore.
        mLoading = true;
        animateOffsetTo(-footerHeight());
        indicate();
        if (mListener != null) {
            mListener.onLoadMore(false);
        }
    }
}
