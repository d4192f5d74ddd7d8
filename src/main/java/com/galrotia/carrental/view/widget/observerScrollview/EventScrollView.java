/*
 * Records where each gesture went down. On every move it declines to intercept once the horizontal
 * distance passes the touch slop and exceeds the vertical distance, which leaves the gesture with
 * the child; otherwise ScrollView's own interception decides.
 */
package com.galrotia.carrental.view.widget.observerScrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * An ObserverScrollView that takes a drag only when it is more vertical than horizontal, so
 * sideways swipes still reach a banner or pager inside it.
 */
public class EventScrollView extends ObserverScrollView {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public EventScrollView(Context context) {
        this(context, null);
    }

    public EventScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Example: with a slop of 16px, a move of dx 20 and dy 10 is left to the child,
                // while dx 20 and dy 25 goes to ScrollView.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
