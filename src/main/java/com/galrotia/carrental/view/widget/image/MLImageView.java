/*
 * Tints the image with a translucent black mask whenever the view is both pressed and clickable.
 * It re-checks on every drawable state change and clears the mask otherwise.
 */
package com.galrotia.carrental.view.widget.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The list cards' image: an ImageView that darkens while it is pressed, so a tap on a clickable
 * image shows.
 */
public class MLImageView extends AppCompatImageView {
    private static final int PRESSED_MASK = Color.argb(0x40, 0, 0, 0);

    public MLImageView(Context context) {
        super(context);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed() && isClickable()) {
            // SRC_ATOP lays the mask only over the drawable's opaque pixels, so transparent areas
            // of the image stay clear.
            setColorFilter(PRESSED_MASK, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
