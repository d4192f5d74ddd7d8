/*
 * Limits progress to 0..47, pads the top of the bar by the tip's height and, after the normal bar
 * drawing, writes the selected time above the thumb's position. An internal
 * OnSeekBarChangeListener forwards every progress change, from the user or from code, to the
 * single OnProgressChangeListener.
 */
package com.galrotia.carrental.view.widget.timeSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.galrotia.carrental.R;

import java.util.Locale;

/**
 * A time-of-day seek bar in half-hour steps (0 is 00:00, 47 is 23:30) that shows the chosen
 * time as a tip above its thumb. Each setting, by touch or by setSelectProgress, goes to the
 * listener.
 */
public class NumTipSeekBar extends AppCompatSeekBar {
    /**
     * 48 half-hour steps make up one day.
     */
    private static final int MAX_PROGRESS = 47;

    public interface OnProgressChangeListener {
        void onChange(int progress);
    }

    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTipHeight;
    private OnProgressChangeListener mListener;

    public NumTipSeekBar(Context context) {
        this(context, null);
    }

    public NumTipSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(MAX_PROGRESS);
        mTipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTipPaint.setColor(ContextCompat.getColor(context, R.color.appBaseColor));
        mTipPaint.setTextAlign(Paint.Align.CENTER);
        // The tip strip is 1.6 times the text size. The extra top padding keeps the tip from
        // overlapping the track.
        mTipHeight = (int) (mTipPaint.getTextSize() * 1.6f);
        setPadding(getPaddingLeft(), getPaddingTop() + mTipHeight, getPaddingRight(), getPaddingBottom());
        // Replacing this listener through setOnSeekBarChangeListener would stop all reports to
        // mListener.
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mListener = listener;
    }

    public int getSelectProgress() {
        return getProgress();
    }

    /**
     * Moves the thumb and reports the progress, also when it was already there.
     */
    public void setSelectProgress(int progress) {
        // setProgress reports only when the value changes, so an unchanged value is reported here
        // by hand. ProgressBar clamps values outside 0..47, and the clamped value is the one
        // compared and reported.
        int old = getProgress();
        setProgress(progress);
        if (old == getProgress() && mListener != null) {
            mListener.onChange(getProgress());
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int progress = getProgress();
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // The tip's x follows the track proportionally: progress 0 sits at the left padding and 47
        // at the right. getMax is 47 here, never zero.
        float x = getPaddingLeft() + available * progress / (float) getMax();
        // Half the step count is the hour, and an odd step adds 30 minutes, so 27 shows 13:30.
        // Locale.US keeps the digits ASCII.
        String tip = String.format(Locale.US, "%02d:%02d", progress / 2, progress % 2 * 30);
        // The baseline sits inside the extra top padding, 0.3 tip heights above the bar's padded
        // top.
        canvas.drawText(tip, x, getPaddingTop() - mTipHeight * 0.3f, mTipPaint);
    }
}
