/*
 * Sends place, text-search, reverse-geocoding and autocomplete requests to the Google Maps and
 * Baidu Map web services, and hands each parsed result to a ResponseListener. Every public method
 * builds a RequestParams and calls get(). get() swaps the URL's host for one read in init() and
 * sends the request through RequestClient. A success or failure comes back as JSON or a
 * BaseException, passed to that method's SaveCallback through internalDone. Each done override
 * checks for an error with verifyResponse, parses the JSON with WebParser and reports through
 * onResult. init() has to run before any request, because get() and the failure path read the
 * hosts and the Context it stores.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.map.AutoCompleteResponse;
import com.galrotia.carrental.bean.map.BaiduAutoCompleteResult;
import com.galrotia.carrental.bean.map.BaiduGeoResult;
import com.galrotia.carrental.bean.map.BaiduResult;
import com.galrotia.carrental.bean.map.GeoMapResponse;
import com.galrotia.carrental.bean.map.NearbyMapResponse;
import com.galrotia.carrental.bean.map.TextMapResponse;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Logger;

public class WebGooglePlaceApi {
    private static final String TAG = WebGooglePlaceApi.class.getSimpleName();

    /**
     * Only the path of these URLs is used, because get() replaces the host with mGoogleHost.
     */
    private static final String sNearbySearchPath = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

    private static final String sTextSearchPath = "https://maps.googleapis.com/maps/api/place/textsearch/json";

    /**
     * The holder class builds the single instance when getInstance first runs, so all callers
     * share one Context and one pair of hosts.
     */
    public static WebGooglePlaceApi getInstance() {
        return WebGooglePlaceApiInstance.instance;
    }

    /**
     * Null until init(). onPostFailure and verifyResponse read error strings from it.
     */
    private Context mContext;

    /**
     * Host put in front of every Google path. Before init() it is null.
     */
    private String mGoogleHost;

    /**
     * Host put in front of every path whose URL contains ".baidu.com/".
     */
    private String mBaiduHost;

    /**
     * Must be called before any request fails, because onPostFailure and verifyResponse read
     * strings from mContext and would throw on a null context.
     * It also reads the web hosts of the settings, which get() sends every request to.
     */
    public void init(Context context) {
        mContext = context;
        mGoogleHost = context.getString(R.string.google_maps_host);
        mBaiduHost = context.getString(R.string.baidu_maps_host);
    }

    /**
     * Google nearby search around latLng. radius is passed through unchecked, and the response
     * language comes from getLangVersion().
     */
    public void getNearbyPlaces(String apiKey, LatLng latLng, int radius, final ResponseListener<NearbyMapResponse> listener) {
        RequestParams params = new RequestParams();
        params.put("key", apiKey);
        params.put("language", getLangVersion());
        params.put("radius", radius);
        // The Maps APIs want "lat,lng", so a point at 40.7/-74.0 is sent as "40.7,-74.0".
        params.put("location", latLng.latitude + "," + latLng.longitude);

        get(sNearbySearchPath, params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                // When verifyResponse finds an error it has already called the listener with code
                // 999, so returning here keeps a null json from being parsed.
                if (!verifyResponse(e, listener)) return;

                NearbyMapResponse placeResponse = WebParser.parse(json, NearbyMapResponse.class);

                // The listener gets code 0 only when Google's status is exactly "OK". Any other
                // status, such as "ZERO_RESULTS", gives code 1, and the parsed body is still
                // delivered.
                int code = 0;
                if (!placeResponse.getStatus().equals("OK")) {
                    code = 1;
                }

                // The message is null and the data is the raw JSON, so the listener receives both
                // the raw text and the parsed object.
                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Google text search for a free-form query. It takes no location or radius.
     */
    public void getPlaces(String apiKey, String query, final ResponseListener<TextMapResponse> listener) {
        RequestParams params = new RequestParams();
        params.put("key", apiKey);
        params.put("query", query);
        params.put("language", getLangVersion());

        get(sTextSearchPath, params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                TextMapResponse placeResponse = WebParser.parse(json, TextMapResponse.class);

                int code = 0;
                if (!placeResponse.getStatus().equals("OK")) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Reverse geocoding of latLng. Its URL literal goes through the same host swap in get() as the
     * constants.
     */
    public void getGeoPlace(String apiKey, LatLng latLng, final ResponseListener<GeoMapResponse> listener) {
        RequestParams params = new RequestParams();
        params.put("key", apiKey);
        params.put("latlng", latLng.latitude + "," + latLng.longitude);
        params.put("language", getLangVersion());

        get("https://maps.googleapis.com/maps/api/geocode/json", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                GeoMapResponse geoMapResponse = WebParser.parse(json, GeoMapResponse.class);

                int code = 0;
                if (!geoMapResponse.getStatus().equals("OK")) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, geoMapResponse, listener);
            }
        });
    }


    /**
     * Google autocomplete biased to latLng with a fixed radius of 10000 meters, restricted to the
     * "geocode" type.
     */
    public void getAutoComplete(String apiKey, String query, LatLng latLng, final ResponseListener<AutoCompleteResponse> listener) {
        RequestParams params = new RequestParams();
        params.put("key", apiKey);
        params.put("input", query);
        params.put("location", latLng.latitude + "," + latLng.longitude);
        params.put("radius", 10000);
        params.put("types", "geocode");
        params.put("language", getLangVersion());

        get("https://maps.googleapis.com/maps/api/place/autocomplete/json", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                AutoCompleteResponse placeResponse = WebParser.parse(json, AutoCompleteResponse.class);

                int code = 0;
                if (!placeResponse.getStatus().equals("OK")) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Baidu overload of getPlaces, picked by the region argument and the Baidu key. It always asks
     * for the first page (page_num 0) of up to 30 results with scope 1, so later pages cannot be
     * fetched.
     */
    public void getPlaces(String ak, String query, String region, final ResponseListener<BaiduResult> listener) {
        RequestParams params = new RequestParams();
        params.put("ak", ak);
        params.put("query", query);
        params.put("page_size", 30);
        params.put("scope", 1);
        params.put("page_num", 0);
        params.put("output", "json");
        params.put("region", region);

        get("https://api.map.baidu.com/place_abroad/v1/search", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                BaiduResult placeResponse = WebParser.parse(json, BaiduResult.class);

                int code = 0;
                // Baidu reports a numeric status where 0 means success. Any non-zero value becomes
                // code 1.
                if (placeResponse.getStatus() != 0) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Same query as the Baidu getPlaces, but sent to the place/v2 path instead of place_abroad/v1.
     */
    public void getPlacesCn(String ak, String query, String region, final ResponseListener<BaiduResult> listener) {
        RequestParams params = new RequestParams();
        params.put("ak", ak);
        params.put("query", query);
        params.put("page_size", 30);
        params.put("scope", 1);
        params.put("page_num", 0);
        params.put("output", "json");
        params.put("region", region);

        get("https://api.map.baidu.com/place/v2/search", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                BaiduResult placeResponse = WebParser.parse(json, BaiduResult.class);

                int code = 0;
                if (placeResponse.getStatus() != 0) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Baidu nearby search. Unlike the Google overload it also takes a query string, and it sends
     * no paging or language values.
     */
    public void getNearbyPlaces(String ak, String query, LatLng latLng, int radius, final ResponseListener<BaiduResult> listener) {
        RequestParams params = new RequestParams();
        params.put("ak", ak);
        params.put("query", query);
        params.put("radius", radius);
        params.put("location", latLng.latitude + "," + latLng.longitude);
        params.put("output", "json");

        get("https://api.map.baidu.com/place_abroad/v1/search", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                BaiduResult placeResponse = WebParser.parse(json, BaiduResult.class);

                int code = 0;
                if (placeResponse.getStatus() != 0) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Same as the Baidu getNearbyPlaces, but sent to the place/v2 path.
     */
    public void getNearbyPlacesCn(String ak, String query, LatLng latLng, int radius, final ResponseListener<BaiduResult> listener) {
        RequestParams params = new RequestParams();
        params.put("ak", ak);
        params.put("query", query);
        params.put("radius", radius);
        params.put("location", latLng.latitude + "," + latLng.longitude);
        params.put("output", "json");

        get("https://api.map.baidu.com/place/v2/search", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                BaiduResult placeResponse = WebParser.parse(json, BaiduResult.class);

                int code = 0;
                if (placeResponse.getStatus() != 0) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Baidu reverse geocoding. It uses getLangVersionBD, so non-Chinese locales send "en" instead
     * of "us".
     */
    public void getGeoData(String ak, LatLng latLng, final ResponseListener<BaiduGeoResult> listener) {
        RequestParams params = new RequestParams();
        params.put("ak", ak);
        params.put("location", latLng.latitude + "," + latLng.longitude);
        params.put("output", "json");
        params.put("language", getLangVersionBD());

        get("https://api.map.baidu.com/geocoder/v2/", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                BaiduGeoResult placeResponse = WebParser.parse(json, BaiduGeoResult.class);

                int code = 0;
                if (placeResponse.getStatus() != 0) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Baidu suggestion search with a fixed region value. isCityLimit is sent as city_limit, and
     * coord_type is fixed at 2.
     */
    public void getAutoCompleteCn(String ak, String query, boolean isCityLimit, final ResponseListener<BaiduAutoCompleteResult> listener) {
        RequestParams params = new RequestParams();
        params.put("ak", ak);
        params.put("query", query);
        params.put("region", "全国");
        params.put("city_limit", isCityLimit);
        params.put("coord_type", 2);
        params.put("output", "json");

        get("https://api.map.baidu.com/place/v2/suggestion", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                BaiduAutoCompleteResult placeResponse = WebParser.parse(json, BaiduAutoCompleteResult.class);

                int code = 0;
                if (placeResponse.getStatus() != 0) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    /**
     * Baidu overload of getAutoComplete. It has no location bias and always sends the same fixed
     * region value.
     */
    public void getAutoComplete(String ak, String query, final ResponseListener<BaiduAutoCompleteResult> listener) {
        RequestParams params = new RequestParams();
        params.put("ak", ak);
        params.put("query", query);
        params.put("region", "纽约");
        params.put("output", "json");

        get("https://api.map.baidu.com/place_abroad/v1/suggestion", params, new SaveCallback() {
            @Override
            public void done(String json, BaseException e) {
                if (!verifyResponse(e, listener)) return;

                BaiduAutoCompleteResult placeResponse = WebParser.parse(json, BaiduAutoCompleteResult.class);

                int code = 0;
                if (placeResponse.getStatus() != 0) {
                    code = 1;
                }

                BaseResponse response = new BaseResponse(code, null, json);
                onResult(response, placeResponse, listener);
            }
        });
    }

    private void get(String url, RequestParams params, final SaveCallback callback) {
        // The service is asked at the host of its setting, in place of the URL's own.
        String path = url.substring(url.indexOf('/', url.indexOf("//") + 2));
        // Any URL containing ".baidu.com/" goes to mBaiduHost. Every other URL, including all
        // Google ones, goes to mGoogleHost.
        url = (url.contains(".baidu.com/") ? mBaiduHost : mGoogleHost) + path;
        // Turns RequestClient's two outcomes into the single SaveCallback form that the request
        // methods expect.
        GenericObjectCallback handler = new GenericObjectCallback() {

            @Override
            public void onFailure(String content, Throwable error) {
                // The raw error is only logged. The caller later sees the general HTTP error
                // string instead.
                Logger.e(TAG, "Request error: " + error.toString());

                onPostFailure(error, callback);
            }

            @Override
            public void onSuccess(String content, Header[] headers, BaseException e) {
                onPostSuccess(content, callback);
            }
        };
        RequestClient.getInstance().getObject(url, params, false, null, handler);
    }

    /**
     * Success passes the body with a null exception. That null is what lets verifyResponse pass it
     * on.
     */
    private void onPostSuccess(String json, SaveCallback callback) {
        if (callback != null) {
            callback.internalDone(json, null);
        }
    }

    /**
     * The failure reaches the callback with null JSON and a BaseException. The exception's message
     * is the localized general error, and the original throwable is kept as its cause.
     */
    private void onPostFailure(Throwable throwable, SaveCallback callback) {
        if (callback != null) {
            BaseException exception = new BaseException(mContext.getString(R.string.http_general_error), throwable);
            callback.internalDone(null, exception);
        }
    }

    /**
     * Returns true only when e is null. Otherwise it reports code 999 with null data to the
     * listener and returns false.
     */
    private boolean verifyResponse(BaseException e, ResponseListener listener) {
        if (e != null) {
            String message = e.getMessage();
            // Only the exact message "Net work, error" is replaced with the localized general
            // error. Any other message is passed on as it is.
            if (e.getMessage().equals("Net work, error")) {
                message = WebParser.parseGeneralError(mContext);
            }
            BaseResponse bsResponse = new BaseResponse(999, message, null);
            onResult(bsResponse, null, listener);
            return false;
        }
        return true;
    }

    /**
     * A null listener is allowed, and the result is then dropped.
     */
    private <T> void onResult(BaseResponse response, T data, ResponseListener<T> callback) {
        if (callback != null) {
            callback.onResponse(response, data);
        }
    }


    /**
     * Chooses the Google language value. Any language containing "zh", such as "zh_TW", gives
     * "zh-CN". An empty, null or other language gives "us".
     */
    private String getLangVersion() {
        String language = CommonUtil.getLanguage();
        String currentVersion;
        if (TextUtils.isEmpty(language)) {
            currentVersion = "us";
        } else {
            if (language.contains("zh")) {
                currentVersion = "zh-CN";
            } else {
                currentVersion = "us";
            }
        }

        return currentVersion;
    }

    /**
     * Same choice as getLangVersion, except that the fallback is "en".
     */
    private String getLangVersionBD() {
        String language = CommonUtil.getLanguage();
        String currentVersion;
        if (TextUtils.isEmpty(language)) {
            currentVersion = "en";
        } else {
            if (language.contains("zh")) {
                currentVersion = "zh-CN";
            } else {
                currentVersion = "en";
            }
        }

        return currentVersion;
    }

    private static class WebGooglePlaceApiInstance {
        private static final WebGooglePlaceApi instance = new WebGooglePlaceApi();
    }
}
