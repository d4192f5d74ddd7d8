/*
 * Adds a 3dp horizontal ProgressBar as a child at the top-left of the WebView. Its own
 * WebChromeClient drives the bar and also forwards each received page title to one listener.
 */
package com.galrotia.carrental.view.widget.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top while a page loads; it passes each page's
 * title to its listener.
 */
public class ProgressWebView extends WebView {

    public interface OnClientResponseListener {
        void onTitleReceived(String s);
    }

    private final ProgressBar mProgressBar;
    private OnClientResponseListener mOnClientResponseListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    /**
     * WebView lays out its children as an AbsoluteLayout, so the deprecated
     * AbsoluteLayout.LayoutParams place the bar at fixed coordinates 0,0.
     */
    @SuppressWarnings("deprecation")
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        addView(mProgressBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Setting another WebChromeClient from outside replaces this one and stops both the bar
        // updates and the title reports.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Hidden once a load reaches 100, and shown again when the next load reports less.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // With no listener set, the title is dropped.
                if (mOnClientResponseListener != null) {
                    mOnClientResponseListener.onTitleReceived(title);
                }
            }
        });
    }

    public void setOnClientResponseListener(OnClientResponseListener listener) {
        mOnClientResponseListener = listener;
    }
}
