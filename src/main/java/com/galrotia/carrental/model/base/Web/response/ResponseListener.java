/*
 * Callback receiving a response object together with its typed payload.
 */
package com.galrotia.carrental.model.base.Web.response;

import com.galrotia.carrental.bean.web.BaseResponse;

public interface ResponseListener<T> {

    void onResponse(BaseResponse response, T data);
}
