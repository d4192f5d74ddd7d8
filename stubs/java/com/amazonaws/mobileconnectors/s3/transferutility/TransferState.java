/*
 * Stand-in for the AWS Mobile SDK's TransferState (com.amazonaws.mobileconnectors.s3.transferutility).
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * The SDK's enum has more states, such as PAUSED and CANCELED.
 */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
    PENDING_NETWORK_DISCONNECT
}
