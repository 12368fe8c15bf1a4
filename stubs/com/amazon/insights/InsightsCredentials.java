package com.amazon.insights;

/** Stand-in for Amazon Insights' application keys (see {@link AmazonInsights}). */
public class InsightsCredentials {
    final String applicationKey;
    final String privateKey;

    InsightsCredentials(String applicationKey, String privateKey) {
        this.applicationKey = applicationKey;
        this.privateKey = privateKey;
    }
}
