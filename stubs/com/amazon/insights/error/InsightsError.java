package com.amazon.insights.error;

/** Stand-in for Amazon Insights' request error (see com.amazon.insights.AmazonInsights). */
public class InsightsError {
    private final String message;

    public InsightsError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
