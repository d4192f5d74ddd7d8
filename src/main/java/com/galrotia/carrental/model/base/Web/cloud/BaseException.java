/*
 * Checked exception for the cloud module that carries an integer code and logs itself when
 * created. The code comes from the caller, or is copied when the wrapped throwable is a
 * BaseException; otherwise mCode stays 0, the same value as OK.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import com.galrotia.carrental.utils.Logger;

import java.util.Locale;

public class BaseException extends Exception {

    /**
     * Codes used in this module for error text that cannot be parsed and for canceled file
     * transfers.
     */
    public static final int UNKNOWN = 999;
    public static final int FILE_OPERATION_CANCEL = 998;
    public static final int OK = 0;

    protected int mCode;

    public BaseException(int code, String message) {
        super(message);
        mCode = code;
        Logger.e("BaseException", String.format(Locale.getDefault(), "Get exception code:%d, message:%s.", code, message));
    }

    public BaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        if (throwable instanceof BaseException) {
            mCode = ((BaseException) throwable).getCode();
        }
        Logger.e("BaseException", String.format(Locale.getDefault(), "Get exception - %s.", detailMessage));
    }

    public BaseException(Throwable throwable) {
        super(throwable);
        if (throwable instanceof BaseException) {
            mCode = ((BaseException) throwable).getCode();
        }
        Logger.e("BaseException", String.format(Locale.getDefault(), "Get exception - %s.", throwable.getMessage()));
    }

    public int getCode() {
        return mCode;
    }

}
