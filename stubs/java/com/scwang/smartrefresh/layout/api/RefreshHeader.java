/*
 * Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh.layout.api), which is not
 * served in a support-library form: the view shown at the top while a refresh runs.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Only getView is declared here; the library's header also receives the layout's moving, release
 * and finish callbacks.
 */
public interface RefreshHeader {

    @NonNull
    View getView();
}
