/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener
 * (com.scwang.smartrefresh.layout.listener), which is not served in a support-library form.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
