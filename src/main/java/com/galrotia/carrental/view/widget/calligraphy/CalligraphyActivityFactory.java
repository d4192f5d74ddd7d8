package com.galrotia.carrental.view.widget.calligraphy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/*
* ActivityFactory interface for creating new activity level factories.
*/
interface CalligraphyActivityFactory {

    /**
     * Returns the view to use for the given tag name; parent and view may be null.
     */
    View onActivityCreateView(View parent, View view, String name, Context context, AttributeSet attrs);

}
