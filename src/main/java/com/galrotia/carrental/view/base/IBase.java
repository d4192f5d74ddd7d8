/*
 * Callbacks a view receives around a network request: start, end, and failure with the response.
 */
package com.galrotia.carrental.view.base;

import com.galrotia.carrental.bean.web.BaseResponse;

public interface IBase {

    void onRequestStart();

    void onRequestEnd();

    void onNetFailed(BaseResponse response);
}
