/*
 * Stand-in for the AWS Mobile SDK's TransferUtility
 * (com.amazonaws.mobileconnectors.s3.transferutility). S3 can't be reached: an upload is stored for
 * real under the app's files folder, as s3/<bucket>/<key>, the bucket read from the configuration's
 * S3TransferUtility block. The copy runs from the main thread's queue, after the caller has set its
 * listener, which is told IN_PROGRESS, the progress and COMPLETED, or the error and FAILED.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TransferUtility {

    private static int sNextId = 1;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final String mBucket;

    private TransferUtility(Context context, String bucket) {
        mContext = context;
        mBucket = bucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(final String key, final File file) {
        if (mBucket == null || mBucket.isEmpty()) {
            throw new IllegalArgumentException("TransferUtility has no bucket configured");
        }
        final TransferObserver observer = new TransferObserver(nextId());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.changeState(TransferState.IN_PROGRESS);
                try {
                    long length = store(file, new File(mContext.getFilesDir(), "s3/" + mBucket + "/" + key));
                    // Progress is reported once, at the full length, where the SDK reports it in
                    // parts as bytes go up.
                    observer.changeProgress(length, length);
                    observer.changeState(TransferState.COMPLETED);
                } catch (IOException e) {
                    observer.fail(e);
                }
            }
        });
        return observer;
    }

    /**
     * Ids restart at 1 in each process; the SDK takes them from its transfer database.
     */
    private static synchronized int nextId() {
        return sNextId++;
    }

    private static long store(File source, File target) throws IOException {
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        long length = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                length += n;
            }
        }
        return length;
    }

    public static class Builder {

        private Context mContext;
        private AWSConfiguration mAwsConfiguration;
        private AmazonS3Client mS3Client;

        public Builder context(Context context) {
            mContext = context.getApplicationContext();
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            mAwsConfiguration = awsConfiguration;
            return this;
        }

        /**
         * The client is only checked for presence in build and never used, while the SDK sends the
         * upload through it.
         */
        public Builder s3Client(AmazonS3Client s3Client) {
            mS3Client = s3Client;
            return this;
        }

        public TransferUtility build() {
            if (mContext == null || mS3Client == null) {
                throw new IllegalArgumentException("Context and s3Client are required");
            }
            JSONObject settings = mAwsConfiguration == null ? null : mAwsConfiguration.optJsonObject("S3TransferUtility");
            return new TransferUtility(mContext, settings == null ? null : settings.optString("Bucket", null));
        }
    }
}
