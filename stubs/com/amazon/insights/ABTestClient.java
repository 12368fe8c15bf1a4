package com.amazon.insights;

import java.util.HashMap;

/** Stand-in for Amazon Insights' A/B test client (see {@link AmazonInsights}): no experiment is held. */
public class ABTestClient {
    /** The variations of the given tests: none, since the service holds no experiments. */
    public InsightsHandler<VariationSet> getVariations(String... projectNames) {
        return new InsightsHandler<>(new VariationSet(new HashMap<>()));
    }
}
