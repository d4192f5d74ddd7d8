/*
 * Draws three dots centred in a strip, filling them left to right in the app colour as a pull
 * progresses and leaving the rest light grey. XRefreshView pushes state through onPull, which
 * stores it and invalidates, and onDraw reads that state. Subclasses change only the strip height,
 * through heightDp.
 */
package com.galrotia.carrental.view.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

/**
 * A pull header of three dots that fill one by one as the pull nears the trigger, all three in
 * the app colour while refreshing.
 */
public class PointHeaderView extends View implements XRefreshView.PullIndicator {
    /**
     * One paint is shared by all three dots; onDraw sets its colour again for each dot.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mActiveColor;
    private final int mHeight;
    private float mFraction;
    private boolean mWorking;

    public PointHeaderView(Context context) {
        this(context, null);
    }

    public PointHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActiveColor = ContextCompat.getColor(context, R.color.appBaseColor);
        // heightDp is called from the constructor, so overrides must not depend on subclass
        // fields. The value is converted to pixels: 60dp at density 2 gives 120px.
        mHeight = (int) (heightDp() * context.getResources().getDisplayMetrics().density);
    }

    int heightDp() {
        return 60;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns mHeight when the height is UNSPECIFIED, which is how XRefreshView
        // measures its header and footer. Under AT_MOST it returns no more than the limit.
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
        float radius = getHeight() / 10f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Working fills all three dots. Otherwise a fraction of 0.5 fills 1 dot and 1 fills 3. For
        // 2/3, the float product can come out at 1.9999, and the added 0.001 lifts it to 2 so
        // exact thirds fill.
        int filled = mWorking ? 3 : (int) Math.floor(mFraction * 3 + 0.001f);
        for (int i = 0; i < 3; i++) {
            mPaint.setColor(i < filled ? mActiveColor : Color.LTGRAY);
            // Centres are 3 radii apart, which leaves one radius of gap between dots: at height
            // 120px the radius is 12 and the centres sit at cx-36, cx and cx+36.
            canvas.drawCircle(cx + (i - 1) * radius * 3, cy, radius, mPaint);
        }
    }
}
