/*
 * Reports question-and-answer page events: question views, loading stages, full-screen launches,
 * comments and the step-by-step answer controls. Each method builds a new string map and calls the
 * inherited analyticsService. trackQuestionViewed sends a second parameterless event after the
 * main one. The class also receives a SubscriptionManager by field injection, which is set after
 * construction. Two nested enums provide display labels and event names through toString.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import access.SubscriptionManager;
import com.pelnenix.sdk.utils.Utils;

import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuestionAndAnswersAnalytics extends BaseAnalyticsTracker {

    /**
     * Sent with no parameters, always right after the question-viewed event.
     */
    private static final String BRANCH_SOURCE_QUESTION_VIEWED = "QNA viewed";
    private static final String EVT_QNA_COMMENTS = "qna.Comments page";
    private static final String EVT_ANSWER_COMMENT_COUNT_CLICKED = "qna.Answer > comment count clicked";
    private static final String EVT_QNA_STEP_BY_STEP_CLICKED = "qna.StepByStep.tapped";
    private static final String EVT_QNA_INDIVIDUAL_STEP_CLICKED = "qna.IndividualStep.tapped";
    private static final String EVT_QNA_ANSWER_ONLY_CLICKED = "qna.AnswerOnly.tapped";
    private static final String EVT_QNA_EXPAND_ALL_CLICKED = "qna.ExpandAll.tapped";
    private static final String EVT_QNA_GENERAL_GUIDANCE_CLICKED = "qna.GeneralGuidance.tapped";
    private static final String EVT_QUESTION_VIEWED = "qna.Question viewed";
    private static final String EVT_QUESTION_LOADED = "qna.Question loaded";
    private static final String EVT_QUESTION_ANSWERS = "qna.Question loaded answers";
    private static final String EVT_QUESTION_ANSWERS_AND_RATINGS = "qna.pageview question";
    /**
     * Parameter keys; which id key a view event uses depends on the id's format.
     */
    private static final String PARAM_ANSWER_ID = "answer_id";
    private static final String PARAM_QUESTION_ID = "question_id";
    private static final String PARAM_LEGACY_QUESTION_ID = "legacy_question_id";
    private static final String PARAM_SEARCH_TERM = "search_term";
    private static final String PARAM_HAS_RATED = "hasRated";
    private static final String PARAM_NEGATIVE_COUNT = "negativeRatingCount";
    private static final String PARAM_POSITIVE_COUNT = "positiveRatingCount";
    private static final String EVT_QUESTION_COMMENT_COUNT_CLICKED = "qna.Question > comment count clicked";
    private static final String PARAM_IS_BOOKMARK = "Bookmarked";
    private static final String EVT_FULL_SCREEN_LAUNCHED = "qna.Full Screen page";
    private static final String EVT_FULL_SCREEN_QNA_SOURCE_PARAM = "QNA source";
    private static final String EVT_FULL_SCREEN_QNA_SOURCE_PARAM_QUESTION = "Question";
    private static final String EVT_FULL_SCREEN_QNA_SOURCE_PARAM_ANSWER = "Answer";
    private static final String EVT_ALL_QUESTIONS_OPENED = "qna.All Questions Page";
    private static final String EVT_QUESTION_STATUS = "Question Status";
    private static final String EVT_QUESTION_STATUS_NOT_ANSWERED_YET = "Not Answered Yet";
    private static final String EVT_QUESTION_STATUS_ANSWERED = "Answered";
    private static final String EVT_QUESTION_STATUS_CLOSED = "Closed";
    private static final String EVT_QUESTION_STATUS_NEEDS_MORE_INFO = "Needs more info";
    /**
     * Expert-content keys; the steps amount and version are only sent when the content is flagged.
     */
    private static final String IS_EC = "Is EC";
    private static final String EC_VERSION = "EC version";
    private static final String EC_STEPS_AMOUNT = "StepsAmount";

    /**
     * Field injection: the factory sets this after the constructor returns, so it is null during
     * construction.
     */
    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    public QuestionAndAnswersAnalytics(AnalyticsTracker analytics) {
        super(analytics);
    }

    /**
     * questionStatus is a plain int code; only 1 to 4 add a status entry.
     */
    public void trackQuestionViewed(String questionId, String source, Boolean isBookmark, boolean isEc, int stepsCount, int questionStatus, String qnaVersion) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source);
        // An id that Utils.isNumeric accepts goes under legacy_question_id, and any other id goes
        // under question_id; exactly one of the two keys is set.
        if (Utils.isNumeric(questionId)) {
            params.put(PARAM_LEGACY_QUESTION_ID, questionId);
        } else {
            params.put(PARAM_QUESTION_ID, questionId);
        }
        // "Is EC" is always sent as "true" or "false"; stepsCount and qnaVersion are ignored when
        // isEc is false.
        params.put(IS_EC, String.valueOf(isEc));
        if (isEc) {
            params.put(EC_STEPS_AMOUNT, String.valueOf(stepsCount));
            params.put(EC_VERSION, qnaVersion);
        }
        // A null Boolean leaves the Bookmarked key out instead of sending a value.
        if (isBookmark != null) {
            params.put(PARAM_IS_BOOKMARK, String.valueOf(isBookmark));
        }

        // Maps 1 to "Not Answered Yet", 2 to "Answered", 3 to "Closed" and 4 to "Needs more info";
        // for example, a status of 3 sends "Question Status"="Closed". Any other value adds no
        // status key.
        switch (questionStatus) {
            case 1:
                params.put(EVT_QUESTION_STATUS, EVT_QUESTION_STATUS_NOT_ANSWERED_YET);
                break;
            case 2:
                params.put(EVT_QUESTION_STATUS, EVT_QUESTION_STATUS_ANSWERED);
                break;
            case 3:
                params.put(EVT_QUESTION_STATUS, EVT_QUESTION_STATUS_CLOSED);
                break;
            case 4:
                params.put(EVT_QUESTION_STATUS, EVT_QUESTION_STATUS_NEEDS_MORE_INFO);
                break;
        }

        analyticsService.trackEvent(EVT_QUESTION_VIEWED, params);
        analyticsService.trackEvent(BRANCH_SOURCE_QUESTION_VIEWED, Collections.emptyMap());
    }

    public void trackQuestionLoaded(String questionId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_QUESTION_ID, questionId);
        analyticsService.trackEvent(EVT_QUESTION_LOADED, params);
    }

    public void trackAnswersLoaded(String questionId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_QUESTION_ID, questionId);
        analyticsService.trackEvent(EVT_QUESTION_ANSWERS, params);
    }

    /**
     * The rating counts arrive as strings and are sent unchanged; hasRated is converted with
     * String.valueOf.
     */
    public void trackAnswersAndRatingLoaded(String questionId, boolean hasRated, String positiveCount, String negativeCount) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_QUESTION_ID, questionId);
        params.put(PARAM_NEGATIVE_COUNT, negativeCount);
        params.put(PARAM_POSITIVE_COUNT, positiveCount);
        params.put(PARAM_HAS_RATED, String.valueOf(hasRated));
        analyticsService.trackEvent(EVT_QUESTION_ANSWERS_AND_RATINGS, params);
    }

    /**
     * Shares the full-screen event with trackHtmlOnlyAnswerClicked; the "QNA source" value,
     * Question or Answer, tells them apart.
     */
    public void trackQuestionClicked() {
        HashMap<String, String> params = new HashMap<>();
        params.put(EVT_FULL_SCREEN_QNA_SOURCE_PARAM, EVT_FULL_SCREEN_QNA_SOURCE_PARAM_QUESTION);
        analyticsService.trackEvent(EVT_FULL_SCREEN_LAUNCHED, params);
    }

    public void trackHtmlOnlyAnswerClicked() {
        HashMap<String, String> params = new HashMap<>();
        params.put(EVT_FULL_SCREEN_QNA_SOURCE_PARAM, EVT_FULL_SCREEN_QNA_SOURCE_PARAM_ANSWER);
        analyticsService.trackEvent(EVT_FULL_SCREEN_LAUNCHED, params);
    }

    public void trackQnaCommentsPageViewed() {
        analyticsService.trackEvent(EVT_QNA_COMMENTS, Collections.emptyMap());
    }

    public void trackAllQuestiosOpened() {
        analyticsService.trackEvent(EVT_ALL_QUESTIONS_OPENED, Collections.emptyMap());
    }

    /**
     * The event name comes from QnaEcEvents.toString, not name(); for example, EXPAND_ALL is sent
     * as "qna.ExpandAll.tapped".
     */
    public void trackEcEvent(QnaEcEvents event) {
        analyticsService.trackEvent(event.toString(), Collections.emptyMap());
    }

    /**
     * toString returns the display label, so MyBookmarks gives "My bookmarks screen", while name()
     * still returns the constant's name.
     */
    public enum QuestionViewedSource {
        RecentQuestions("Recent questions"), SearchQuestions("Search questions"),
        MyQuestions("My questions"), HomeWidget("Home widget"),
        PostNewQuestion("Post new question"), Deeplink("Deeplink"),
        MyBookmarks("My bookmarks screen"), SimilarQuestions("Similar questions");
        private final String name;

        QuestionViewedSource(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * toString maps each constant to its event-name constant from the outer class.
     */
    public enum QnaEcEvents {
        EXPAND_ALL, GENERAL_GUIDANCE, STEP_BY_STEP, ANSWER_ONLY, INDIVIDUAL_STEP;

        @Override
        public String toString() {
            switch (this) {
                case EXPAND_ALL:
                    return EVT_QNA_EXPAND_ALL_CLICKED;
                case ANSWER_ONLY:
                    return EVT_QNA_ANSWER_ONLY_CLICKED;
                case STEP_BY_STEP:
                    return EVT_QNA_STEP_BY_STEP_CLICKED;
                case INDIVIDUAL_STEP:
                    return EVT_QNA_INDIVIDUAL_STEP_CLICKED;
                case GENERAL_GUIDANCE:
                    return EVT_QNA_GENERAL_GUIDANCE_CLICKED;
            }
            // Reached only by a constant that has no case above, which then reports its own name.
            return super.toString();
        }
    }
}
