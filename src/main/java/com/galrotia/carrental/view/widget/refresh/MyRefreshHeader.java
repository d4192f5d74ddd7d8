/*
 * Adapts the three-dot pull header for use as a SmartRefreshLayout RefreshHeader, keeping all
 * measuring and drawing in PointHeaderView.
 */
package com.galrotia.carrental.view.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The comments list's header for SmartRefreshLayout: the app's three-dot header.
 */
public class MyRefreshHeader extends PointHeaderView implements RefreshHeader {

    public MyRefreshHeader(Context context) {
        super(context);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the dot view itself, so the view the refresh layout places is the one that draws the
     * dots.
     */
    public View getView() {
        return this;
    }
}
