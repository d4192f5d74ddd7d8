/*
 * Stand-in for the Baidu search SDK's GeoCoder (com.baidu.mapapi.search.geocode), which is not
 * served. Each reverse geocode asks Baidu's web geocoder (its geocoder/v2/ path) at the host of the
 * app's setting baidu_maps_host, which the Application that SDKInitializer keeps gives it, and is
 * answered from the main thread's queue, as the real one answers: the address, city and country
 * name found; RESULT_NOT_FOUND when the service finds nothing there, NETWORK_ERROR when it can't be
 * reached.
 */
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GeoCoder {

    private static final OkHttpClient sClient = new OkHttpClient();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        Context context = BMapManager.getContext();
        String host = context.getString(context.getResources().getIdentifier("baidu_maps_host", "string",
                context.getPackageName()));
        HttpUrl url = HttpUrl.get(host + "/geocoder/v2/").newBuilder().addQueryParameter("location",
                option.mLocation.latitude + "," + option.mLocation.longitude).addQueryParameter("output", "json").build();
        sClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                answer(SearchResult.ERRORNO.NETWORK_ERROR, null);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    answer(SearchResult.ERRORNO.NETWORK_ERROR, null);
                    return;
                }
                JSONObject answer = JSON.parseObject(response.body().string());
                JSONObject found = answer.getIntValue("status") == 0 ? answer.getJSONObject("result") : null;
                answer(found == null ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, found);
            }
        });
        return true;
    }

    /** Hands the listener the result, from the main thread's queue. */
    private void answer(final SearchResult.ERRORNO error, final JSONObject found) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                    result.error = error;
                    if (found != null) {
                        JSONObject component = found.getJSONObject("addressComponent");
                        result.mAddress = found.getString("formatted_address");
                        result.mAddressDetail.city = component.getString("city");
                        result.mAddressDetail.countryName = component.getString("country");
                    }
                    mListener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }
}
