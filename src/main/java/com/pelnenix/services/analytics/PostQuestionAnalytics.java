/*
 * Reports question-editor, cropping, similar-question and posting events to the inherited
 * analyticsService. Each method sends fixed event names, with parameters built by ParamsBuilder or
 * an empty map. The posting methods send two events in order: the "tap post" event with counts,
 * then a parameterless event named by BRANCH_SOURCE_POST_A_Q. The nested annotations have SOURCE
 * retention and no members, so they only mark which group of constants a String argument is meant
 * to come from. Nothing checks these values at runtime.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Extends PelnenixAnalytics rather than BaseAnalytics, so it also needs an AnalyticsDataManager.
 */
@Singleton
public class PostQuestionAnalytics extends PelnenixAnalytics {

    /**
     * Used only as an event name, sent with no parameters right after each "tap post" event.
     */
    private static final String BRANCH_SOURCE_POST_A_Q = "Post a Q";
    /**
     * Public resultType values for callers; no method checks that a passed resultType is one of
     * them.
     */
    public static final String SIMILAR_QUESTION_TYPE_TBS = "TBS";
    public static final String SIMILAR_QUESTION_TYPE_QNA = "QnA";
    public static final String SIMILAR_QUESTION_TYPE_BOTH = "Both";

    /**
     * Public editor-source values for callers; trackEditorOpened passes its source through
     * unchecked.
     */
    public static final String SOURCE_EDITOR_HOME_QNA_CARD = "Home Q&A card";
    public static final String SOURCE_EDITOR_SEARCH_QNA = "Search Q&A";
    public static final String SOURCE_EDITOR_SEARCH_TBS = "Search TBS";
    public static final String SOURCE_EDITOR_QUESTION = "Question";
    public static final String SOURCE_EDITOR_MY_QUESTIONS = "My questions";

    /**
     * Public add-photo source values for trackAddPhotoToQuestion.
     */
    public static final String SOURCE_ADD_PHOTO_THUMB = "thumb bar";
    public static final String SOURCE_ADD_PHOTO_FAB = "question_content_fab";
    public static final String SOURCE_ADD_PHOTO_WATER_MARK = "water mark";

    /**
     * Both dependencies are handed to the superclass; this class keeps no state of its own.
     */
    @Inject
    public PostQuestionAnalytics(AnalyticsTracker analyticsService, AnalyticsDataManager analyticsDataManager) {
        super(analyticsService, analyticsDataManager);
    }

    /**
     * Fires when the editor page is viewed; takePicture is reported under the key takePhotoFirst.
     */
    public void trackEditorOpened(@QuestionEditorAnalyticsSource String source, boolean hasDraft, boolean takePicture) {
        Map<String, String> params = new ParamsBuilder()
                .append("source", source)
                .append("hasDraft", hasDraft)
                .append("takePhotoFirst", takePicture)
                .build();
        analyticsService.trackEvent("qna.pageview question editor", params);
    }

    public void trackKeepDraft() {
        // Collections.emptyMap() is immutable, so the tracker cannot add entries to it; the same
        // holds for every parameterless event here.
        analyticsService.trackEvent("qna.newq keep draft", Collections.emptyMap());
    }

    public void trackDiscardDraft() {
        analyticsService.trackEvent("qna.newq discard draft", Collections.emptyMap());
    }

    public void trackSelectSubjectTapped() {
        analyticsService.trackEvent("qna.newq tap select subject prompt", Collections.emptyMap());
    }

    public void trackSelectSubjectStartTyping() {
        analyticsService.trackEvent("qna.newq search subjects", Collections.emptyMap());
    }

    public void trackSubjectSelected() {
        analyticsService.trackEvent("qna.newq subject tapped", Collections.emptyMap());
    }

    /**
     * Emits the same pair of events as trackPost, but without the source, subject and ocr keys.
     */
    public void trackPostQuestionClicked(int photoCount, int charCount) {
        Map<String, String> params = new ParamsBuilder()
                .append("photoCount", photoCount)
                .append("characterCount", charCount)
                .build();
        analyticsService.trackEvent("qna.newq tap post", params);
        // Sent after the "tap post" event, so the two always arrive in this order.
        analyticsService.trackEvent(BRANCH_SOURCE_POST_A_Q, Collections.emptyMap());
    }

    public void trackOcrSuccess(int charCount) {
        Map<String, String> params = new ParamsBuilder()
                .append("characterCount", charCount)
                .build();
        analyticsService.trackEvent("qna.newq ocr success", params);
    }

    public void trackSearchSimilarQuestion() {
        analyticsService.trackEvent("qna.newq search similar questions", Collections.emptyMap());
    }

    /**
     * "offered" is reported when results appear, and trackSimilarQuestionTapped reports a later
     * tap; both use the same two keys.
     */
    public void trackSimilarQuestionsFound(boolean ratingsAvailable, @SimilarQuestionsResultsType String resultType) {
        Map<String, String> params = new ParamsBuilder().append("ratingsAvailable", ratingsAvailable)
                .append("resultType", resultType)
                .build();
        analyticsService.trackEvent("qna.newq similar questions offered", params);
    }

    public void trackSimilarQuestionTapped(boolean ratingsAvailable, @SimilarQuestionsSingleResultType String resultType) {
        Map<String, String> params = new ParamsBuilder().append("ratingsAvailable", ratingsAvailable)
                .append("resultType", resultType)
                .build();
        analyticsService.trackEvent("qna.newq similar question tapped", params);
    }

    public void trackPostQuestionFromSimilarQuestionsTapped() {
        analyticsService.trackEvent("qna.newq similar questions tap post anyway", Collections.emptyMap());
    }

    /**
     * Same keys as trackPostQuestionClicked under the "post success" event; trackPostSuccess adds
     * a source key.
     */
    public void trackQuestionPostSuccess(int photoCount, int charCount) {
        Map<String, String> params = new ParamsBuilder()
                .append("photoCount", photoCount)
                .append("characterCount", charCount)
                .build();
        analyticsService.trackEvent("qna.newq post success", params);
    }

    public void trackCameraError() {
        analyticsService.trackEvent("qna.Error no camera", Collections.emptyMap());
    }

    public void trackSaveImageError() {
        analyticsService.trackEvent("qna.Error saving camera image", Collections.emptyMap());
    }

    public void trackImageEditError() {
        analyticsService.trackEvent("qna.Error editing image", Collections.emptyMap());
    }

    /**
     * Delegates to the inherited trackEventWithSource with the add-image event name and the
     * caller's source.
     */
    public void trackAddPhotoToQuestion(@AddPhotoSource String source) {
        trackEventWithSource("qna.Tap add image", source);
    }

    /**
     * The three crop methods share the editor page-view prefix and differ only in the trailing
     * action.
     */
    public void trackUserTappedOnTheCropButton(){
        analyticsService.trackEvent("qna.pageview question editor > crop tapped", Collections.emptyMap());
    }

    public void trackCropCanceled(){
        analyticsService.trackEvent("qna.pageview question editor > crop canceled", Collections.emptyMap());
    }

    public void trackCropDone(){
        analyticsService.trackEvent("qna.pageview question editor > crop done", Collections.emptyMap());
    }

    /**
     * SOURCE retention means the compiler discards these markers, so they carry no runtime
     * meaning.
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

    /** The editor's academic-integrity (HCV) link tapped, and the guidelines dialog it opens. */
    public void trackHcvLinkClicked() {
        analyticsService.trackEvent("qna.newq hcv link tapped", Collections.emptyMap());
    }

    public void trackHcvDialogOpened() {
        analyticsService.trackEvent("qna.newq hcv dialog opened", Collections.emptyMap());
    }

    /** The subject picked in the ask wizard's subject list. */
    public void trackSubjectSelected(String subject) {
        // Shares its event name with the no-argument trackSubjectSelected; only the subject key
        // differs.
        analyticsService.trackEvent("qna.newq subject tapped", new ParamsBuilder().append("subject", subject).build());
    }

    /** The ask wizard's post: with the text read from its photo (OCR) or without, from the source that opened the editor. */
    public void trackPostQuestionWithOcr(String source, int photoCount, int charCount, String subject) {
        // Reports ocr as true with the caller's photo and character counts.
        trackPost(source, photoCount, charCount, subject, true);
    }

    public void trackPostQuestionWithoutOcr(String source, String subject) {
        // Always reports 0 photos and 0 characters, with ocr false, whatever was actually in the
        // editor.
        trackPost(source, 0, 0, subject, false);
    }

    /**
     * Builds five keys (source, photoCount, characterCount, subject, ocr), then sends "tap post"
     * followed by the parameterless source event.
     */
    private void trackPost(String source, int photoCount, int charCount, String subject, boolean ocr) {
        Map<String, String> params = new ParamsBuilder().append("source", source).append("photoCount", photoCount)
                .append("characterCount", charCount).append("subject", subject).append("ocr", ocr).build();
        analyticsService.trackEvent("qna.newq tap post", params);
        analyticsService.trackEvent(BRANCH_SOURCE_POST_A_Q, Collections.emptyMap());
    }

    /**
     * Adds source to the "post success" event that trackQuestionPostSuccess sends without it.
     */
    public void trackPostSuccess(String source, int photoCount, int charCount) {
        Map<String, String> params = new ParamsBuilder().append("source", source).append("photoCount", photoCount)
                .append("characterCount", charCount).build();
        analyticsService.trackEvent("qna.newq post success", params);
    }

    /**
     * Reuses the similar-question-tapped event name and adds fromAcademicIntegrity; unlike
     * trackSimilarQuestionTapped, resultType carries no marker annotation.
     */
    public void trackAnswerView(boolean ratingsAvailable, String resultType, boolean fromAcademicIntegrity) {
        Map<String, String> params = new ParamsBuilder().append("ratingsAvailable", ratingsAvailable)
                .append("resultType", resultType).append("fromAcademicIntegrity", fromAcademicIntegrity).build();
        analyticsService.trackEvent("qna.newq similar question tapped", params);
    }
}
