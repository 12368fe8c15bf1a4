package com.amazon.insights;

import android.content.Context;

/**
 * Stand-in for Amazon Insights (the A/B testing and events service that abtest.AmazonABTestService is written on; no
 * registry serves it). The service is not rebuilt: it holds no experiments, so every test keeps its default variant,
 * and the events recorded are kept until submitted, then dropped.
 */
public class AmazonInsights {
    private final ABTestClient abTestClient = new ABTestClient();
    private final EventClient eventClient = new EventClient();
    private final UserProfile userProfile = new UserProfile();

    public static InsightsCredentials newCredentials(String applicationKey, String privateKey) {
        return new InsightsCredentials(applicationKey, privateKey);
    }

    public static AmazonInsights newInstance(InsightsCredentials credentials, Context context) {
        return new AmazonInsights();
    }

    public ABTestClient getABTestClient() {
        return abTestClient;
    }

    public EventClient getEventClient() {
        return eventClient;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}
