/*
 * Stand-in for the app's own backend server, which can't be had here: one request as a handler
 * sees it (its form fields, its user, the language) and what the handler adds to the reply.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {

    /** A refused request: the reply is the envelope with this code (not 0) and the reason as msg. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    /** No valid token where the path needs a user: answered as HTTP 500 (the app's token error). */
    static final class NoToken extends RuntimeException {
    }

    private final Store mStore;
    private final Map<String, String> mForm;
    private final String mToken;
    private final String mLang;
    String mMsg = "success";
    final Map<String, String> mHeaders = new LinkedHashMap<>();

    Call(Store store, Map<String, String> form, String authorization, String lang) {
        mStore = store;
        mForm = form;
        mToken = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring(7) : null;
        mLang = lang;
    }

    public static Fail fail(String reason) {
        return new Fail(1, reason);
    }

    /** A new ordered object from alternating keys and values; null values are left out. */
    public static JSONObject obj(Object... keysAndValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return object;
    }

    /** The given keys of a record (those it holds), in the order given. */
    public static JSONObject pick(JSONObject record, String... keys) {
        JSONObject object = new JSONObject(true);
        for (String key : keys) {
            if (record != null && record.get(key) != null) {
                object.put(key, record.get(key));
            }
        }
        return object;
    }

    public Store store() {
        return mStore;
    }

    /** The field as sent, or null. */
    public String str(String key) {
        return mForm.get(key);
    }

    /** The field, or null when absent, blank or the text "null" (the app sends ""+null). */
    public String opt(String key) {
        String value = mForm.get(key);
        return value == null || value.trim().isEmpty() || value.equals("null") ? null : value.trim();
    }

    /** The field; a request without it is refused. */
    public String need(String key) {
        String value = opt(key);
        if (value == null) {
            throw fail("missing " + key);
        }
        return value;
    }

    public int num(String key, int absent) {
        return (int) dbl(key, absent);
    }

    public double dbl(String key, double absent) {
        String value = opt(key);
        if (value == null) {
            return absent;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw fail("bad " + key + ": " + value);
        }
    }

    /** A dollar amount field (such as "12.5") in cents. */
    public int cents(String key) {
        need(key);
        return (int) Math.round(dbl(key, 0) * 100);
    }

    /** The caller's user; without a valid token the request ends as the app's token error. */
    public JSONObject user() {
        JSONObject user = userOrNull();
        if (user == null) {
            throw new NoToken();
        }
        return user;
    }

    /** The caller's user, or null for a guest. */
    public JSONObject userOrNull() {
        return mStore.userByToken(mToken);
    }

    /** True when the app asks in Chinese (header lang-version: zh), else it asks in English. */
    public boolean zh() {
        return "zh".equals(mLang);
    }

    /** The msg of a successful reply ("success" unless set). */
    public void msg(String msg) {
        mMsg = msg;
    }

    /** A header of the reply, its name sent exactly as given. */
    public void header(String name, String value) {
        mHeaders.put(name, value);
    }
}
