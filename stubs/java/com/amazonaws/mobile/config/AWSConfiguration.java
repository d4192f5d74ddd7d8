/*
 * Stand-in for the AWS Mobile SDK's AWSConfiguration (com.amazonaws.mobile.config): reads the app's
 * res/raw/awsconfiguration.json, where each service block holds its settings under "Default".
 */
package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AWSConfiguration {

    /**
     * Always Default here; the SDK also lets a constructor choose another configuration name.
     */
    private static final String CONFIGURATION_NAME = "Default";
    private final JSONObject mJson;

    public AWSConfiguration(Context context) {
        int id = context.getResources().getIdentifier("awsconfiguration", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            mJson = new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Cannot read res/raw/awsconfiguration.json", e);
        }
    }

    /**
     * @return the settings of the service block named key, or null when there is none
     */
    public JSONObject optJsonObject(String key) {
        JSONObject block = mJson.optJSONObject(key);
        return block == null ? null : block.optJSONObject(CONFIGURATION_NAME);
    }
}
