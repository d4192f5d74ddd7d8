package com.galrotia.carrental.view.widget.calligraphy;

import android.graphics.Typeface;

/*
* Use this to help Calligraphy grab a hold of your custom typefaces.
*/
public interface HasTypeface {

    // 设置typeface
    public void setTypeface(Typeface typeface);
}
