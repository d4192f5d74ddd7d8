/*
 * Every EditText child added to the picker gets black 18sp text as it is added, so the style
 * applies without searching the children afterwards.
 */
package com.galrotia.carrental.view.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * The country and list pickers' wheel: a NumberPicker whose values show in dark, larger text.
 */
public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context) {
        super(context);
    }

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            EditText text = (EditText) child;
            text.setTextColor(Color.BLACK);
            // Size in scaled pixels, so it follows the user's font-size setting.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }
}
