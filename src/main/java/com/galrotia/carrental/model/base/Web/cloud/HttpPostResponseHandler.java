/*
 * Like the GET handler, except that on failure the body is also decoded and passed as the path
 * text; a null body passes null.
 */
package com.galrotia.carrental.model.base.Web.cloud;

class HttpPostResponseHandler extends HttpResponseHandler {

    public HttpPostResponseHandler(GenericObjectCallback callback) {
        super(callback);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        getCallback().onSuccess(new String(responseBody), headers, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        getCallback().onFailure(responseBody != null ? new String(responseBody) : null, error);
    }

}
