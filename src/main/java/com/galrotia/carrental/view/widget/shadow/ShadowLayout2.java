/*
 * Paints a white rounded rectangle with a shadow layer behind the children. The rectangle is inset
 * from the edges so the blur stays inside the view's bounds.
 */
package com.galrotia.carrental.view.widget.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a white rounded card with a soft shadow around it; its padding leaves
 * room for the shadow.
 */
public class ShadowLayout2 extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mShadow;

    public ShadowLayout2(Context context) {
        this(context, null);
    }

    public ShadowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 6 * density;
        mShadow = 4 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(mShadow, 0, mShadow / 2, Color.argb(0x40, 0, 0, 0));
        // On many Android versions, shadow layers on shapes are drawn only in software rendering.
        // FrameLayout also skips onDraw unless told that it draws.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // Default padding is twice the blur, 8dp for a 4dp blur, which keeps children on the card.
        // Any padding set in the layout is kept unchanged.
        int pad = (int) (mShadow * 2);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(pad, pad, pad, pad);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bottom inset is 1.5 times the blur because the shadow is shifted down by half of it.
        mRect.set(mShadow, mShadow, getWidth() - mShadow, getHeight() - mShadow * 1.5f);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
        super.onDraw(canvas);
    }
}
