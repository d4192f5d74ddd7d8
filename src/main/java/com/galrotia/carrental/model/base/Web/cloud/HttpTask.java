/*
 * Holds an okhttp Call so a transfer can be canceled; a null call makes cancel do nothing.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import okhttp3.Call;

class HttpTask {

    Call mCall = null;

    protected HttpTask(Call call) {
        this.mCall = call;
    }

    protected void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
