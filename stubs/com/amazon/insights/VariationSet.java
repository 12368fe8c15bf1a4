package com.amazon.insights;

import java.util.Map;

/** Stand-in for Amazon Insights' variations, by test (see {@link AmazonInsights}). */
public class VariationSet {
    private final Map<String, Variation> variations;

    VariationSet(Map<String, Variation> variations) {
        this.variations = variations;
    }

    public Variation getVariation(String projectName) {
        return variations.get(projectName);
    }
}
