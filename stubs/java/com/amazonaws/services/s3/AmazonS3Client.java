/*
 * Stand-in for the AWS SDK's AmazonS3Client (com.amazonaws.services.s3). S3 can't be reached: the
 * client is only what TransferUtility is built with, and TransferUtility stores the uploads locally.
 */
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;

public class AmazonS3Client {

    /**
     * The credentials provider is ignored here, unlike the SDK client, which signs each request
     * with it.
     */
    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
    }
}
