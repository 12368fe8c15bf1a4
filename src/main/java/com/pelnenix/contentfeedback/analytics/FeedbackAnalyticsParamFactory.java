/*
 * Builds a one-entry analytics map that tags a review with its source label, where each
 * FeedbackResourceType supplies its label through its overridden toString.
 */
package com.pelnenix.contentfeedback.analytics;

import java.util.HashMap;
import java.util.Map;

public class FeedbackAnalyticsParamFactory {

    private static final String REVIEW_SOURCE_KEY = "Review Source";

    private static Map<String, String> getExtraResourceType(String name) {
        Map<String, String> extraAnalytics = new HashMap<>();

        extraAnalytics.put(REVIEW_SOURCE_KEY, name);

        return extraAnalytics;
    }

    public static Map<String, String> getExtraAnalytics(FeedbackResourceType resourceType) {
        // For example, QNA_EC yields {"Review Source": "EC Answer"}, and TBS yields {"Review
        // Source": "SOLUTION"}.
        return getExtraResourceType(resourceType.toString());
    }

    public enum FeedbackResourceType {
        TBS, QNA_EC, QNA_HTML_ONLY;

        @Override
        public String toString() {
            switch (this) {
                case QNA_EC:
                    return "EC Answer";
                case TBS:
                    return "SOLUTION";
                case QNA_HTML_ONLY:
                    return "ANSWER";
                default:
                    return super.toString();
            }
        }
    }
}
