/*
 * One header name and value pair, filled by HttpResponseHandler.getHeaders.
 */
package com.galrotia.carrental.model.base.Web.cloud;

class Header {

    String mName;
    String mValue;

    public Header(String name, String value) {
        mName = name;
        mValue = value;
    }
}
