/*
 * Sends question-search and question-preview events through the tracker that the base class holds
 * as analyticsService. Each public method makes exactly one trackEvent call with a fixed event
 * name. The two methods that take a search term send it under one key, and the rest send an empty
 * map. No state is kept between calls, so they can be made in any order.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchQuestionAnalytics extends BaseAnalyticsTracker {

    /**
     * Event names are passed to trackEvent exactly as written, so editing any of these strings
     * changes the event name that is recorded.
     */
    private static final String EVT_SEARCH_QUESTIONS_OPENED_W_R = "qna.Search Results";
    private static final String EVT_SEARCH_RECENT_QUESTION_CLICKED = "qna.Search > Recent question clicked";
    private static final String EVT_SEARCH_QUESTION_ITEM_CLICKED = "qna.Search > Search Result click";
    private static final String EVT_ASK_QUESTION_CLICKED = "qna.Search > Ask question clicked";
    private static final String EVT_QUESTION_PREVIEW_OPENED = "qna.preview";
    private static final String EVT_QUESTION_PREVIEW_NEXT = "qna.preview > next button click";
    private static final String EVT_QUESTION_PREVIEW_BACK = "qna.preview > back button click";
    private static final String EVT_QUESTION_PREVIEW_VIEW_FULL_QUESTION = "qna.preview > full button click";
    private static final String EVT_TBS_BANNER_CLICKED = "qna.search TBS banner clicked";

    private static final String PARAM_SEARCH_TERM = "search_term";

    /**
     * The tracker goes straight to the base class constructor, and every method below reads it
     * back through the inherited analyticsService field.
     */
    @Inject
    public SearchQuestionAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackQuestionsResultsOpened(String searchTerm) {
        Map<String, String> params = new HashMap<>();
        // A new map is built on every call. HashMap accepts null values, so a null searchTerm is
        // stored as a null value rather than rejected here.
        params.put(PARAM_SEARCH_TERM, searchTerm);
        analyticsService.trackEvent(EVT_SEARCH_QUESTIONS_OPENED_W_R, params);
    }

    /**
     * Only the term that was searched is sent, under the same search_term key as the results
     * event; nothing identifies which item was clicked.
     */
    public void trackSearchQuestionItemClicked(String searchTerm) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SEARCH_TERM, searchTerm);
        analyticsService.trackEvent(EVT_SEARCH_QUESTION_ITEM_CLICKED, params);
    }

    public void trackRecentQuestionClicked() {
        // Collections.emptyMap() is immutable and shared, so these events carry no keys at all
        // rather than an empty search term.
        analyticsService.trackEvent(EVT_SEARCH_RECENT_QUESTION_CLICKED, Collections.emptyMap());
    }

    public void trackAskQuestionClicked() {
        analyticsService.trackEvent(EVT_ASK_QUESTION_CLICKED, Collections.emptyMap());
    }

    public void trackQuestionPreviewClicked() {
        analyticsService.trackEvent(EVT_QUESTION_PREVIEW_OPENED, Collections.emptyMap());
    }

    public void trackNextQuestionPreviewClicked() {
        analyticsService.trackEvent(EVT_QUESTION_PREVIEW_NEXT, Collections.emptyMap());
    }

    public void trackPreviousQuestionPreviewClicked() {
        analyticsService.trackEvent(EVT_QUESTION_PREVIEW_BACK, Collections.emptyMap());
    }

    public void trackViewFullQuestionPreviewClicked() {
        analyticsService.trackEvent(EVT_QUESTION_PREVIEW_VIEW_FULL_QUESTION, Collections.emptyMap());
    }

    public void trackTBSBannerClicked() {
        analyticsService.trackEvent(EVT_TBS_BANNER_CLICKED, Collections.emptyMap());
    }
}
