package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Extends PelnenixAnalytics rather than BaseAnalytics, so it also needs an AnalyticsDataManager.
 */
@Singleton
public class PostQuestionAnalytics extends PelnenixAnalytics {

    private static final String BRANCH_SOURCE_POST_A_Q = "Post a Q";
    public static final String SIMILAR_QUESTION_TYPE_TBS = "TBS";
    public static final String SIMILAR_QUESTION_TYPE_QNA = "QnA";
    public static final String SIMILAR_QUESTION_TYPE_BOTH = "Both";

    public static final String SOURCE_EDITOR_HOME_QNA_CARD = "Home Q&A card";
    public static final String SOURCE_EDITOR_SEARCH_QNA = "Search Q&A";
    public static final String SOURCE_EDITOR_SEARCH_TBS = "Search TBS";
    public static final String SOURCE_EDITOR_QUESTION = "Question";
    public static final String SOURCE_EDITOR_MY_QUESTIONS = "My questions";

    public static final String SOURCE_ADD_PHOTO_THUMB = "thumb bar";
    public static final String SOURCE_ADD_PHOTO_FAB = "question_content_fab";
    public static final String SOURCE_ADD_PHOTO_WATER_MARK = "water mark";

    @Inject
    public PostQuestionAnalytics(AnalyticsService analyticsService, AnalyticsDataManager analyticsDataManager) {
        super(analyticsService, analyticsDataManager);
    }

    /**
     * source is expected to be one of the SOURCE_EDITOR_* values. The annotation has SOURCE
     * retention and lists no allowed values, so the compiler does not check the argument.
     */
    public void trackEditorOpened(@QuestionEditorAnalyticsSource String source, boolean hasDraft, boolean takePicture) {
        Map<String, String> params = new ParamsBuilder()
                .append("source", source)
                .append("hasDraft", hasDraft)
                .append("takePhotoFirst", takePicture)
                .build();
        analyticsService.logEvent("qna.pageview question editor", params);
    }

    public void trackKeepDraft() {
        analyticsService.logEvent("qna.newq keep draft");
    }

    public void trackDiscardDraft() {
        analyticsService.logEvent("qna.newq discard draft");
    }

    public void trackSelectSubjectTapped() {
        analyticsService.logEvent("qna.newq tap select subject prompt");
    }

    public void trackSelectSubjectStartTyping() {
        analyticsService.logEvent("qna.newq search subjects");
    }

    public void trackSubjectSelected() {
        analyticsService.logEvent("qna.newq subject tapped");
    }

    /**
     * Fires on the tap, before the outcome is known. The analytics event is logged first, then a
     * Branch event with source "Post a Q".
     */
    public void trackPostQuestionClicked(int photoCount, int charCount) {
        Map<String, String> params = new ParamsBuilder()
                .append("photoCount", photoCount)
                .append("characterCount", charCount)
                .build();
        analyticsService.logEvent("qna.newq tap post", params);
        analyticsService.logBranchEvent(BRANCH_SOURCE_POST_A_Q);
    }

    public void trackOcrSuccess(int charCount) {
        Map<String, String> params = new ParamsBuilder()
                .append("characterCount", charCount)
                .build();
        analyticsService.logEvent("qna.newq ocr success", params);
    }

    public void trackSearchSimilarQuestion() {
        analyticsService.logEvent("qna.newq search similar questions");
    }

    /**
     * resultType is expected to be one of the SIMILAR_QUESTION_TYPE_* values.
     */
    public void trackSimilarQuestionsFound(boolean ratingsAvailable, @SimilarQuestionsResultsType String resultType) {
        Map<String, String> params = new ParamsBuilder().append("ratingsAvailable", ratingsAvailable)
                .append("resultType", resultType)
                .build();
        analyticsService.logEvent("qna.newq similar questions offered", params);
    }

    /**
     * Uses the same two keys as trackSimilarQuestionsFound. Only the event name and the annotation
     * on resultType differ.
     */
    public void trackSimilarQuestionTapped(boolean ratingsAvailable, @SimilarQuestionsSingleResultType String resultType) {
        Map<String, String> params = new ParamsBuilder().append("ratingsAvailable", ratingsAvailable)
                .append("resultType", resultType)
                .build();
        analyticsService.logEvent("qna.newq similar question tapped", params);
    }

    public void trackPostQuestionFromSimilarQuestionsTapped() {
        analyticsService.logEvent("qna.newq similar questions tap post anyway");
    }

    /**
     * Carries the same photo and character counts as trackPostQuestionClicked, but is sent only
     * after the post succeeds.
     */
    public void trackQuestionPostSuccess(int photoCount, int charCount) {
        Map<String, String> params = new ParamsBuilder()
                .append("photoCount", photoCount)
                .append("characterCount", charCount)
                .build();
        analyticsService.logEvent("qna.newq post success", params);
    }

    public void trackCameraError() {
        analyticsService.logEvent("qna.Error no camera");
    }

    public void trackSaveImageError() {
        analyticsService.logEvent("qna.Error saving camera image");
    }

    public void trackImageEditError() {
        analyticsService.logEvent("qna.Error editing image");
    }

    /**
     * source is one of the SOURCE_ADD_PHOTO_* values. The key it is logged under is chosen by
     * trackEventWithSource in the parent.
     */
    public void trackAddPhotoToQuestion(@AddPhotoSource String source) {
        trackEventWithSource("qna.Tap add image", source);
    }

    public void trackUserTappedOnTheCropButton(){
        analyticsService.logEvent("qna.pageview question editor > crop tapped");
    }

    public void trackCropCanceled(){
        analyticsService.logEvent("qna.pageview question editor > crop canceled");
    }

    public void trackCropDone(){
        analyticsService.logEvent("qna.pageview question editor > crop done");
    }

    /**
     * These marker annotations are dropped at compile time and define no value set, so they only
     * document intent.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface QuestionEditorAnalyticsSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AddPhotoSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SimilarQuestionsResultsType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SimilarQuestionsSingleResultType {
    }
}
