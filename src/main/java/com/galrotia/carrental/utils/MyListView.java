/*
 * A ListView that leaves mostly horizontal drags to its child views, while vertical drags still
 * scroll the list.
 */
package com.galrotia.carrental.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float startX;
    private float startY;
    private float dx;
    private float dy;
    int lastX = 0;
    int lastY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) ev.getRawX();
                int currentY = (int) ev.getRawY();
                int offsetX = currentX - lastX;
                int offsetY = currentY - lastY;
                //      不管是向左还是向右滑动，offsetX的值总是大于offsetY，当没有竖直方向的滑动的时候，不会滑动
                if (Math.abs(offsetX) > Math.abs(offsetY)) {
                    return false;
                }
                // The reference point moves only on vertical steps, so a horizontal step is
                // measured again from the older point.
                lastX = currentX;
                lastY = currentY;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
