package com.amazon.insights;

/** Stand-in for an Amazon Insights request's handle (see {@link AmazonInsights}): the result is at hand. */
public class InsightsHandler<T> {
    private final T result;

    InsightsHandler(T result) {
        this.result = result;
    }

    public void setCallback(InsightsCallback<T> callback) {
        callback.onComplete(result);
    }
}
