/*
 * Sizes each star as a square whose side is the content height, and lays five out left to right
 * with fixed spacing. Each star is painted grey, then in the filled colour clipped to the share of
 * that star the rating covers. Touch is handled here only while a listener is set and the view is
 * enabled; otherwise default View handling applies. setRating clamps to 0..5 and redraws without
 * notifying the listener.
 */
package com.galrotia.carrental.view.widget.ratingStar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a rating from 0 to 5, part-filled for fractions. Once a change listener is
 * set it also takes input: touching a star sets a whole-star rating (at least one) and tells the
 * listener.
 */
public class RatingStarView extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.rgb(0xFF, 0xB3, 0x00);
    private static final int EMPTY_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

    public interface OnRatingStarChangeListener {
        void onStartChange(float value);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mDefaultStarSize;
    private final int mSpacing;
    private float mRating;
    private OnRatingStarChangeListener mListener;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mDefaultStarSize = (int) (16 * density);
        mSpacing = (int) (4 * density);
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return mRating;
    }

    public void setOnRatingStarChangeListener(OnRatingStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is resolved first because the star size follows it; with no constraint each star
        // is 16dp, and the width is five stars plus four gaps plus padding.
        int height = resolveSize(mDefaultStarSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int width = resolveSize(starSize * STAR_COUNT + mSpacing * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        buildStar(size);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mSpacing);
            canvas.save();
            canvas.translate(left, getPaddingTop());
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStar, mPaint);
            // Share of star i covered: a rating of 3.4 fills stars 0 to 2 fully, star 3 to 0.4 of
            // its width, and star 4 not at all.
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                // Inside save and restore the clip limits the fill to the left part of this star
                // only; restore undoes both the clip and the translate before the next star.
                canvas.clipRect(0, 0, size * fill, size);
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }

    /**
     * Builds a ten-point outline in a size-by-size box, stepping 36 degrees from straight up: even
     * points sit on the outer radius, half the size, and odd points at 0.45 of it.
     */
    private void buildStar(float size) {
        mStar.reset();
        float c = size / 2;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? c : c * 0.45f;
            float x = (float) (c + r * Math.cos(angle));
            float y = (float) (c + r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float step = starSize() + mSpacing;
            // Maps x to the star slot it falls in, where a slot is a star plus the gap after it;
            // with 20px stars, 4px spacing and no padding, x 50 gives ceil(50/24) = 3.
            float rating = step > 0 ? (float) Math.ceil((event.getX() - getPaddingLeft()) / step) : 0;
            // A touch left of the first star still gives one star, so touch input never sets zero.
            rating = Math.max(1, Math.min(STAR_COUNT, rating));
            // The listener hears only changes, so holding on one star reports it once.
            if (rating != mRating) {
                setRating(rating);
                mListener.onStartChange(rating);
            }
            if (action == MotionEvent.ACTION_DOWN) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return true;
    }
}
