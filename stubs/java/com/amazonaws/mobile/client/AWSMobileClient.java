/*
 * Stand-in for the AWS Mobile SDK's AWSMobileClient (com.amazonaws.mobile.client). Its Cognito
 * sign-in can't be had: initializing reads the app's AWS configuration, and the client stands as the
 * credentials provider of the local upload storage.
 */
package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public class AWSMobileClient implements AWSCredentialsProvider {

    private static AWSMobileClient sInstance;
    private volatile AWSConfiguration mConfiguration;

    public static synchronized AWSMobileClient getInstance() {
        if (sInstance == null) {
            sInstance = new AWSMobileClient();
        }
        return sInstance;
    }

    public InitializeBuilder initialize(Context context) {
        return new InitializeBuilder(context.getApplicationContext());
    }

    /**
     * @return null until initialize(...).execute() has run
     */
    public AWSConfiguration getConfiguration() {
        return mConfiguration;
    }

    public AWSCredentialsProvider getCredentialsProvider() {
        return this;
    }

    public class InitializeBuilder {

        private final Context mContext;

        InitializeBuilder(Context context) {
            mContext = context;
        }

        public void execute() {
            // Only reads the configuration; the SDK's execute also sets up Cognito credentials and
            // sign-in state.
            mConfiguration = new AWSConfiguration(mContext);
        }
    }
}
