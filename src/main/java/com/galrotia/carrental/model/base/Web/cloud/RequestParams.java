/*
 * Collects query parameters, turning numbers and booleans into strings, and appends them to a base
 * URL in insertion order when getWholeUrl is called.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters of a GET request, in the order they were put.
 */
public class RequestParams {
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        // A null key or value is dropped without notice. Putting a key again replaces its value
        // but keeps its first position.
        if (key != null && value != null) {
            mParams.put(key, value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }

    public String getWholeUrl(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            // appendQueryParameter encodes each key and value, and any query already in url stays
            // ahead of these parameters.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
