package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The older QnA screens' events (my questions), and the sources that open a question.
 */
@Singleton
public class QnaAnalytics extends BaseAnalyticsTracker {
    public enum Source {
        SimilarQuestions
    }

    @Inject
    public QnaAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackMyQuestionsView() {
        analyticsService.trackEvent("qna.My questions viewed", new HashMap<>());
    }
}
