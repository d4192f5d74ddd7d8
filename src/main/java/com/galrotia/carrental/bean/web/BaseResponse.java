/*
 * Immutable once built, since all three fields are set only in the constructor and have no
 * setters.
 */
package com.galrotia.carrental.bean.web;

/**
 * The server's envelope: {"code":0,"msg":"...","data":...}. Code 0 is success; data holds the
 * payload as JSON text, to be parsed into the caller's bean.
 */
public class BaseResponse {
    private int code;
    private String msg;
    private String data;

    public BaseResponse(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    /**
     * Any other code, whether negative or positive, counts as failure; msg is the only place a
     * reason can be read from.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        // Prints data in full, so the output can be as long as the payload text.
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
