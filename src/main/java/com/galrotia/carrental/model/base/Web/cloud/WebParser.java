/*
 * Helpers that turn response text into BaseResponse or bean objects with fastjson, and that supply
 * the localized general error message. getResponse accepts only a JSON object with "code", "msg"
 * and "data" keys. For anything else, including unparseable text, it returns code 999 with the
 * general error.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.utils.Logger;

import java.util.List;

public class WebParser {
    private static final String TAG = WebParser.class.getSimpleName();

    /**
     * Used as the message for every code-999 response in this package.
     */
    static String parseGeneralError(Context context) {
        return context.getString(R.string.http_general_error);
    }

    /**
     * Parse exceptions are caught, so bad input leads to the failure branch instead of throwing.
     * For example, {"code":2,"msg":"x","data":null} gives code 2, and "oops" gives code 999.
     */
    static BaseResponse getResponse(Context context, String responseString) {
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(responseString);
        } catch (RuntimeException e) {
            jsonObject = null;
        }
        if (checkResponse(jsonObject)) {
            BaseResponse response = new BaseResponse(jsonObject.getIntValue("code"),
                    jsonObject.getString("msg"), jsonObject.getString("data"));
            return response;
        }
        Logger.w(TAG, "Request fail: " + responseString);

        return new BaseResponse(999, parseGeneralError(context), "");
    }

    /**
     * The result depends only on whether e is null: null gives code 0 with no data, and anything
     * else gives 999.
     */
    static BaseResponse getUploadResponse(Context context, BaseException e) {
        return e == null ? new BaseResponse(0, null, null) :
                new BaseResponse(999, parseGeneralError(context), "");
    }

    //res包含code、msg、data
    static boolean checkResponse(JSONObject jsonObject) {
        // A null from a parse failure counts as an invalid response.
        if (jsonObject == null) {
            return false;
        }

        if (jsonObject.containsKey("code") && jsonObject.containsKey("msg") && jsonObject.containsKey("data")) {
            return true;
        }

        return false;
    }

    /**
     * Direct fastjson binding to bClass. Bad JSON is not caught here.
     */
    static <T> T parse(String response, Class<T> bClass) {
        return JSONObject.parseObject(response, bClass);
    }

    static <T> List<T> parseArray(String response, Class<T> bClass) {
        return JSONObject.parseArray(response, bClass);
    }
}
