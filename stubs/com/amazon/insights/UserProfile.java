package com.amazon.insights;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Amazon Insights' user profile, the dimensions that tests split users by (see {@link AmazonInsights}). */
public class UserProfile {
    private final Map<String, String> dimensions = new HashMap<>();

    public UserProfile addDimensionAsString(String name, String value) {
        dimensions.put(name, value);
        return this;
    }
}
