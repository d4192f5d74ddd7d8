/*
 * Reuses the three-dot drawing unchanged and only changes the strip height.
 */
package com.galrotia.carrental.view.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The load-more footer: the same three dots as the header, on a lower strip.
 */
public class PointFooterView extends PointHeaderView {

    public PointFooterView(Context context) {
        super(context);
    }

    public PointFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * heightDp runs inside the PointHeaderView constructor, before this class's own fields exist,
     * so it must return a constant. 50dp matches the footer fallback in XRefreshView.
     */
    @Override
    int heightDp() {
        return 50;
    }
}
