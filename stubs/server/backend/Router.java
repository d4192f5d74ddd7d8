/*
 * Stand-in for the app's own backend server, which can't be had here: routes each POST path to its
 * handler and wraps what the handler returns in the app's envelope
 * {"code":0,"msg":"...","data":...}. The map web services' GET paths (MapService) are routed beside
 * them, their fields read from the query and their answers sent as they are.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Router {

    /** Answers one path: returns the data of the envelope (null for {}), or throws Call.Fail. */
    public interface Handler {
        Object handle(Call call);
    }

    private static final String OK = "HTTP/1.1 200 OK";

    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final Set<String> mPlain = new HashSet<>();

    /** Registers the handler of a path as the app writes it, such as "api/index/login". */
    public void add(String path, Handler handler) {
        mRoutes.put(path, handler);
    }

    /** Registers the handler of a path whose answer is its JSON as it is, without the envelope. */
    public void addPlain(String path, Handler handler) {
        mRoutes.put(path, handler);
        mPlain.add(path);
    }

    /** One request at a time: handlers share the store. */
    MockResponse dispatch(RecordedRequest request, Store store) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        Handler handler = mRoutes.get(path);
        if (handler == null) {
            return reply("HTTP/1.1 404 Not Found", 404, "no such path: " + path, null);
        }
        String query = request.getRequestUrl().encodedQuery();
        Call call = new Call(store, parseForm(query != null ? query : request.getBody().readUtf8()),
                request.getHeader("Authorization"), request.getHeader("lang-version"));
        synchronized (store) {
            try {
                Object data = handler.handle(call);
                MockResponse response = mPlain.contains(path) ? json(OK, data) : reply(OK, 0, call.mMsg, data);
                for (Map.Entry<String, String> header : call.mHeaders.entrySet()) {
                    response.addHeader(header.getKey(), header.getValue());
                }
                return response;
            } catch (Call.Fail fail) {
                return reply(OK, fail.code, fail.getMessage(), null);
            } catch (Call.NoToken noToken) {
                return reply("HTTP/1.1 500 Internal Server Error", 401, "token error", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return reply(OK, 500, "server error: " + e, null);
            }
        }
    }

    private static MockResponse reply(String status, int code, String msg, Object data) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg == null ? "" : msg);
        envelope.put("data", data == null ? new JSONObject() : data);
        return json(status, envelope);
    }

    private static MockResponse json(String status, Object body) {
        return new MockResponse().setStatus(status)
                .setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return form;
    }
}
