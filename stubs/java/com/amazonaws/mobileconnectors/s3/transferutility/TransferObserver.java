/*
 * Stand-in for the AWS Mobile SDK's TransferObserver
 * (com.amazonaws.mobileconnectors.s3.transferutility): one transfer, passing what happens to it to
 * its listener.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {

    private final int mId;
    private TransferListener mListener;

    TransferObserver(int id) {
        mId = id;
    }

    /**
     * Unlike the SDK's observer, this one keeps no state or byte counts to query.
     */
    public void setTransferListener(TransferListener listener) {
        mListener = listener;
    }

    void changeState(TransferState state) {
        if (mListener != null) {
            mListener.onStateChanged(mId, state);
        }
    }

    void changeProgress(long bytesCurrent, long bytesTotal) {
        if (mListener != null) {
            mListener.onProgressChanged(mId, bytesCurrent, bytesTotal);
        }
    }

    void fail(Exception error) {
        if (mListener != null) {
            mListener.onError(mId, error);
        }
        changeState(TransferState.FAILED);
    }
}
