/*
 * Uploads a local file to Amazon S3 through the AWS TransferUtility and reports results through
 * the module's callbacks. The constructor builds the TransferUtility from the configuration and
 * credentials of the shared AWSMobileClient. uploadData then starts a transfer keyed by the given
 * name and maps its state changes, progress and errors onto SaveCallback and ProgressCallback.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;

class AwsUploader {

    private TransferUtility mTransferUtility;

    AwsUploader(Context context) {
        try {
            AWSMobileClient awsMobileClient = AWSMobileClient.getInstance();
            AWSConfiguration awsConfiguration = awsMobileClient.getConfiguration();
            AWSCredentialsProvider awsCredentialesProvider = awsMobileClient.getCredentialsProvider();
            mTransferUtility = TransferUtility.builder().context(context).awsConfiguration(awsConfiguration).s3Client(new AmazonS3Client(awsCredentialesProvider)).build();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    void uploadData(final String keyName, String filePath, final SaveCallback saveCallback, final ProgressCallback progressCallback) {
        if (mTransferUtility == null) {
            saveCallback.internalDone(null, new BaseException(new NullPointerException("Connect error")));
        } else {
            TransferObserver uploadObserver = mTransferUtility.upload(keyName, new File(filePath));
            // Attach a listener to the observer to get state update and progress notifications
            uploadObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (saveCallback != null) {
                        switch (state) {
                            case COMPLETED: // Handle a completed upload.
                                // On completion the transfer id, turned into text, is passed as
                                // the result with no error.
                                saveCallback.internalDone(String.valueOf(id), null);
                                break;
                            case PENDING_NETWORK_DISCONNECT:
                                // A transfer paused by a network loss reports neither a result nor
                                // an error.
                                saveCallback.internalDone(null, null);
                                break;
                            default:// Handle other transfer states.
                                break;
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    if (progressCallback != null) {
                        // Percent done from 0 to 100; for example 512 of 2048 bytes gives 51200 /
                        // 2048 = 25. The multiply is done in long, so large files do not overflow
                        // before the division.
                        int done = (int) (bytesCurrent * 100L / bytesTotal);
                        progressCallback.internalDone0(done, null);
                    }
                }

                @Override
                public void onError(int id, Exception ex) {
                    if (saveCallback != null) {
                        // Wraps the transfer error so its cause is kept, and a BaseException cause
                        // also passes on its code.
                        saveCallback.internalDone(null, new BaseException("Aws upload failed.", ex));
                    }
                }
            });
        }
    }

}
