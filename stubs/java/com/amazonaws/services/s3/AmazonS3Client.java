/*
 * Stand-in for the AWS SDK's AmazonS3Client (com.amazonaws.services.s3). S3 can't be reached; the
 * client is what TransferUtility is built with; it keeps its credentials provider, and
 * TransferUtility stores the uploads locally.
 */
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;

public class AmazonS3Client {

    private final AWSCredentialsProvider mCredentialsProvider;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        mCredentialsProvider = credentialsProvider;
    }
}
