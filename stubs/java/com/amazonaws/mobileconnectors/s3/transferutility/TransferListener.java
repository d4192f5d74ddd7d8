/*
 * Stand-in for the AWS Mobile SDK's TransferListener
 * (com.amazonaws.mobileconnectors.s3.transferutility): told a transfer's states, progress and error.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {

    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
