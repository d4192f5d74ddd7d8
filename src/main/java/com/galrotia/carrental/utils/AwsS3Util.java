/*
 * Builds S3 object names and a cached bucket URL from the AWS Mobile client's S3 transfer
 * settings. The name helpers put a folder prefix in front of the current time in milliseconds.
 */
package com.galrotia.carrental.utils;

import android.text.TextUtils;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;

import org.json.JSONObject;

public class AwsS3Util {
    /**
     * Filled by the first getBaseUrl call that finds the S3TransferUtility block, then reused;
     * stays null while the configuration or that block is absent.
     */
    private static String sBaseUrl = null;

    private static String getBaseUrl() {
        if (TextUtils.isEmpty(sBaseUrl)) {
            AWSConfiguration awsConfiguration = AWSMobileClient.getInstance().getConfiguration();
            if (awsConfiguration == null) {
                return null;
            }
            JSONObject jsonObject = awsConfiguration.optJsonObject("S3TransferUtility");
            if (jsonObject == null) {
                return null;
            } else {
                sBaseUrl = "https://s3-" + jsonObject.optString("Region") + ".amazonaws.com/" + jsonObject.optString("Bucket");
            }
        }
        return sBaseUrl;
    }

    public static String getImageName() {
        return "sys/" + System.currentTimeMillis() + ".jpg";
    }

    public static String getTripImageName() {
        return "trip/" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * With random "ab" at time 1000 this gives "sys/ab_1000.jpg", so two names made in the same
     * millisecond can still differ.
     */
    public static String getImageName(String random) {
        return "sys/" + random + "_" + System.currentTimeMillis() + ".jpg";
    }

    public static String getTripImageName(String random) {
        return "trip/" + random + "_" + System.currentTimeMillis() + ".jpg";
    }

    public static String getImageUrl(String root) {
        return root;
    }
}
