/*
 * Static helpers for the cloud request code: string and URL checks, a main thread test, a file
 * writer, and a parser that turns an upload reply into a BaseException or null. They share no
 * state.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small helpers shared by the cloud classes.
 */
public class CloudUtils {

    public static boolean isBlankString(String str) {
        // True for null and for strings made only of whitespace, such as " ".
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Trims the host and drops trailing slashes, since paths are joined with "/".
     */
    public static String formatUrl(String url) {
        String result = url.trim();
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void saveContentToFile(byte[] content, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if it fails, the FileOutputStream below throws and
            // the error is only printed.
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(content);
        } catch (IOException e) {
            // Write errors are printed and swallowed, so the caller cannot tell whether the file
            // was written.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * An upload response that carries a non-zero code is an error; anything else is success.
     */
    public static BaseException checkUploadResponse(String response) {
        try {
            JSONObject object = JSON.parseObject(response);
            // A reply without a "code" key, or one that JSON.parseObject turns into null, counts
            // as success.
            if (object != null && object.containsKey("code") && object.getIntValue("code") != BaseException.OK) {
                return new BaseException(object.getIntValue("code"), object.getString("msg"));
            }
            return null;
        } catch (Exception e) {
            // Text that is not a JSON object, such as an HTML error page, becomes UNKNOWN with the
            // raw reply as its message.
            return new BaseException(BaseException.UNKNOWN, response);
        }
    }
}
