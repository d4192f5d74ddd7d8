/*
 * Keeps two float values, mLeftValue no greater than mRightValue, inside mMin to mMax, and maps
 * them linearly to x positions on a track inset by one thumb radius at each end. A touch-down
 * picks the nearer thumb, and every down, move and up moves only that thumb to the rounded value
 * under the finger, never past the other thumb. During touch the listener hears only real changes,
 * while setValue always reports and flags the change as not from the user.
 */
package com.galrotia.carrental.view.widget.rangeSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galrotia.carrental.R;

/**
 * A bar with two thumbs choosing a range of whole values between android:min (default 0) and
 * android:max (default 100) given in the layout. Every change, by touch or by setValue, goes to
 * the listener; touches also report which thumb started and stopped moving.
 */
public class RangeSeekBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMin;
    private final float mMax;
    /**
     * 12dp in pixels; the natural height is two radii plus padding, and the track is inset one
     * radius at each end so thumbs at the extremes stay inside.
     */
    private final int mThumbRadius;
    private final int mActiveColor;
    private float mLeftValue;
    private float mRightValue;
    private boolean mTrackingLeft;
    private boolean mTracking;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        int max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        mMin = min;
        // Keeps max above min so the span used as a divisor in xOf and valueAt is never zero; min
        // 10 with max 5 becomes 10 to 11.
        mMax = Math.max(min + 1, max);
        mLeftValue = mMin;
        mRightValue = mMax;
        mThumbRadius = (int) (12 * context.getResources().getDisplayMetrics().density);
        mActiveColor = ContextCompat.getColor(context, R.color.appBaseColor);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /**
     * Moves both thumbs (kept within the bar and in order) and reports the range.
     */
    public void setValue(float min, float max) {
        mLeftValue = clamp(Math.min(min, max));
        mRightValue = clamp(Math.max(min, max));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mThumbRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The width takes the spec's size whatever its mode, so the bar spans the width it is
        // offered.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    private float trackStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackWidth() {
        // At least 1, so valueAt never divides by zero before layout or in a view too narrow for
        // its thumbs.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - mThumbRadius * 2);
    }

    private float xOf(float value) {
        return trackStart() + (value - mMin) / (mMax - mMin) * trackWidth();
    }

    private float valueAt(float x) {
        // Rounds to a whole value: with min 0, max 100, track start 24 and width 200, x 124 maps
        // to (124-24)/200*100 = 50.
        return clamp(Math.round(mMin + (x - trackStart()) / trackWidth() * (mMax - mMin)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = xOf(mLeftValue);
        float right = xOf(mRightValue);
        mPaint.setStrokeWidth(mThumbRadius / 3f);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), cy, trackStart() + trackWidth(), cy, mPaint);
        mPaint.setColor(mActiveColor);
        canvas.drawLine(left, cy, right, cy, mPaint);
        for (float x : new float[]{left, right}) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mActiveColor);
            canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(mLeftValue));
                float toRight = Math.abs(x - xOf(mRightValue));
                // Thumbs on the same spot: a touch to their right takes the right one.
                mTrackingLeft = toLeft < toRight || (toLeft == toRight && x < xOf(mLeftValue));
                mTracking = true;
                // Stops a parent such as a scroll view from taking the gesture while a thumb is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mTrackingLeft);
                }
                // The down itself moves the thumb, so a tap away from both thumbs jumps the nearer
                // one to that spot.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTracking) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both end tracking, and the last position is applied in either
                // case.
                if (mTracking) {
                    moveThumb(x);
                    mTracking = false;
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, mTrackingLeft);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float x) {
        float value = valueAt(x);
        // Only the tracked thumb moves, and it stops at the other thumb instead of crossing it;
        // dragging the left thumb to 80 with the right at 60 leaves both at 60.
        float left = mTrackingLeft ? Math.min(value, mRightValue) : mLeftValue;
        float right = mTrackingLeft ? mRightValue : Math.max(value, mLeftValue);
        // Skips the redraw and the listener when rounding leaves both values as they were, so
        // small moves within one value step report nothing.
        if (left != mLeftValue || right != mRightValue) {
            mLeftValue = left;
            mRightValue = right;
            invalidate();
            if (mListener != null) {
                mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
            }
        }
    }
}
