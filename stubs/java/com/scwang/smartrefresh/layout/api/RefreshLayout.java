/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api), which is not
 * served in a support-library form: the layout handed to the refresh and load-more listeners.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Both finish calls return void here; the library's return the layout for chaining.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
