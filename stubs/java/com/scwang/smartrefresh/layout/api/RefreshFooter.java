/*
 * Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh.layout.api), which is not
 * served in a support-library form: the view shown at the bottom while a load-more runs.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Only getView is declared here; the library's footer also receives the layout's moving, release
 * and finish callbacks and setNoMoreData.
 */
public interface RefreshFooter {

    @NonNull
    View getView();
}
