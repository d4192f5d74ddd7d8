/*
 * Builds BaseException instances from server error JSON, from other throwables, or for canceled
 * transfers.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import org.json.JSONObject;

class ErrorUtils {

    /**
     * Expects JSON with a string error and an int code; any parse or missing-field failure gives
     * UNKNOWN with the raw text as the message, so null or non-JSON input still returns an
     * exception.
     */
    public static BaseException createException(String errorJson) {
        try {
            JSONObject jsonObject = new JSONObject(errorJson);
            String message = jsonObject.getString("error");
            int code = jsonObject.getInt("code");
            return new BaseException(code, message);
        } catch (Exception e) {
            return new BaseException(BaseException.UNKNOWN, errorJson);
        }
    }

    public static BaseException createException(Throwable throwable, String errorJson) {
        // Non-blank error text wins over the throwable; an existing BaseException is returned as
        // it is, keeping its code.
        if (!CloudUtils.isBlankString(errorJson)) {
            return createException(errorJson);
        }
        if (throwable instanceof BaseException) {
            return (BaseException) throwable;
        } else if (throwable != null) {
            return new BaseException(throwable);
        } else {
            return new BaseException(BaseException.UNKNOWN, "Request failed for unknown reason.");
        }
    }

    static BaseException cancelException() {
        return new BaseException(BaseException.FILE_OPERATION_CANCEL, "The file transfer has been canceled.");
    }

}
