/*
 * Passes a GET success body, decoded with the default charset, to the callback as text; on failure
 * the body is dropped and only the error is passed on.
 */
package com.galrotia.carrental.model.base.Web.cloud;

class HttpGetResponseHandler extends HttpResponseHandler {

    public HttpGetResponseHandler(GenericObjectCallback callback) {
        super(callback);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        getCallback().onSuccess(new String(responseBody), headers, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        getCallback().onFailure(null, error);
    }

}
