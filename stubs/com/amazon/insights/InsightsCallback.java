package com.amazon.insights;

import com.amazon.insights.error.InsightsError;

/** Stand-in for Amazon Insights' callback (see {@link AmazonInsights}). */
public abstract class InsightsCallback<T> {
    public abstract void onComplete(T result);

    public void onError(InsightsError error) {
    }
}
