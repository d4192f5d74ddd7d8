/*
 * Draws a face in the app colour, sized from the view height: a stroked outline, two filled eyes
 * and a stroked mouth arc. onPull stores the pull fraction and the working flag and invalidates.
 * onDraw turns them into the sweep of the mouth.
 */
package com.galrotia.carrental.view.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

/**
 * A pull header showing a face whose smile widens as the pull nears the trigger and is full
 * while refreshing.
 */
public class SmileyHeaderView extends View implements XRefreshView.PullIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mHeight;
    private float mFraction;
    private boolean mWorking;

    public SmileyHeaderView(Context context) {
        this(context, null);
    }

    public SmileyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The height is fixed at 60dp, and onMeasure reports it when the parent leaves the height
        // unspecified.
        mHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.appBaseColor));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    public void onPull(float fraction, boolean working) {
        mFraction = fraction;
        mWorking = working;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() * 0.3f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke scales with the face: the radius is 0.3 of the height, so at 120px the radius
        // is 36 and the stroke 4.5.
        mPaint.setStrokeWidth(radius / 8);
        // The one paint switches between stroke and fill within each draw, so every shape sets its
        // style before it is drawn.
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx - radius * 0.35f, cy - radius * 0.25f, radius / 9, mPaint);
        canvas.drawCircle(cx + radius * 0.35f, cy - radius * 0.25f, radius / 9, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        // The sweep grows from 20° to 160° with the pull, so a fraction of 0.5 gives 90°. Working
        // fixes it at 160°.
        float sweep = mWorking ? 160f : 20f + 140f * mFraction;
        mRect.set(cx - radius * 0.55f, cy - radius * 0.45f, cx + radius * 0.55f, cy + radius * 0.55f);
        // A start angle of 90 minus half the sweep centres the arc on 90°, which points straight
        // down because Android angles run clockwise. A 90° sweep runs from 45° to 135°.
        canvas.drawArc(mRect, 90 - sweep / 2, sweep, false, mPaint);
    }
}
