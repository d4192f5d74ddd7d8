/*
 * Stand-in for the AWS SDK's AWSCredentialsProvider (com.amazonaws.auth). The Cognito sign-in behind
 * it can't be had, and the stand-in storage of uploads (TransferUtility) needs no credentials, so it
 * provides none.
 */
package com.amazonaws.auth;

/**
 * Unlike the SDK's, this declares no getCredentials or refresh.
 */
public interface AWSCredentialsProvider {
}
