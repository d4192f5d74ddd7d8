/*
 * Bridges okhttp's Callback to two abstract hooks, onSuccess and onFailure, which subclasses turn
 * into GenericObjectCallback calls. Transport failures arrive with status 0, the request's headers
 * and no body. Responses outside 2xx arrive with their code, headers and body, plus an exception
 * built from the status message. onResponse(Response) applies the same mapping to a response
 * passed in directly.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

abstract class HttpResponseHandler implements Callback {

    protected GenericObjectCallback mCallback;

    protected HttpResponseHandler(GenericObjectCallback callback) {
        mCallback = callback;
    }

    protected GenericObjectCallback getCallback() {
        return mCallback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        onFailure(0, getHeaders(call.request().headers()), null, e);
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (response.isSuccessful()) {
            onSuccess(response.code(), getHeaders(response.headers()), response.body().bytes());
        } else {
            // ErrorUtils gets the status message rather than JSON, so a plain message such as Not
            // Found fails parsing and becomes code UNKNOWN with that text.
            onFailure(response.code(), getHeaders(response.headers()), response.body().bytes(), ErrorUtils.createException(response.message()));
        }
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    public void onResponse(final Response response) throws IOException {
        if (response.isSuccessful()) {
            onSuccess(response.code(), getHeaders(response.headers()), response.body().bytes());
        } else {
            onFailure(response.code(), getHeaders(response.headers()), response.body().bytes(), ErrorUtils.createException(response.message()));
        }
    }

    static Header[] getHeaders(Headers headers) {
        if (headers != null && headers.size() > 0) {
            Header[] result = new Header[headers.size()];
            for (int i = 0; i < headers.size(); i++) {
                String name = headers.name(i);
                // headers.get returns the last value for a name, so repeated names give every such
                // entry that same value; null or empty headers give null, not an empty array.
                String value = headers.get(name);
                result[i] = new Header(name, value);
            }
            return result;
        }
        return null;
    }
}
