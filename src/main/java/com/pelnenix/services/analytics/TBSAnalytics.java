/*
 * Records textbook-solution events through the inherited tracker: the solution player opening,
 * problem and rating views, failures to load a solution or a step, step retries, comments, the
 * limit modal and video thumbnail taps. Methods that carry book context build their map through
 * the createAnalyticsParams overloads, which nest so that every map they return holds isbn13, with
 * chapter and problem ids added on top. trackSolutionProblemViewed alone does more than one
 * trackEvent call: after its event it sets the screen name and sends a second event with no
 * parameters. The nested enum gives the labels its toString returns.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.uicomponents.data_items.PelnenixCardItemKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TBSAnalytics extends BaseAnalyticsTracker {

    /**
     * Each constant carries a label that can differ from its identifier in spacing and wording;
     * for example, ScanBarcode's label is "Scan Barcode".
     */
    public enum TbsViewedSource {
        PDP("PDP"),
        ScanBarcode("Scan Barcode"),
        TbsSearch("TBS Search"),
        RecentTbs("Recent TBS"),
        Deeplink("Deeplink"),
        Widget("Widget"),
        Ereader("Ereader"),
        SimilarQuestions("Similar questions"),
        MyBookmarks("My bookmarks screen"),
        CorruptedData("Corrupted data");

        private final String name;

        TbsViewedSource(String name) {
            this.name = name;
        }

        /**
         * Overridden so that String.valueOf and string concatenation yield the label, e.g.
         * "Similar questions" for SimilarQuestions; name() still returns the identifier.
         */
        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Used as an event name, not a parameter key: trackSolutionProblemViewed sends it with no
     * parameters after its main event.
     */
    private static final String BRANCH_SOURCE_TBS_VIEWED =  "TBS viewed";
    private static final String EVT_SOLUTION_NOT_FOUND = "tbs.Solution Not Found";
    private static final String EVT_SOLUTION_PROBLEM_VIEWED = "tbs.Problem viewed";
    private static final String EVT_SOLUTION_PROBLEM_AND_RATING_VIEWED = "tbs.pageview problem";
    private static final String EVT_POST_COMMENT_ON_RECENT_SOLUTION_INVOKED = "tbs.Post comment on recent solution invoked";
    private static final String EVT_SOLUTION_COMMENTS = "tbs.Comments page";
    /**
     * Protected so that subclasses can reuse these error keys in their own events.
     */
    protected static final String PARAM_ERROR_DESCRIPTION = "errorDescription";
    protected static final String PARAM_ERROR_CODE = "errorCode";
    protected static final String PARAM_RESPONSE_ERROR = "responseError";

    /**
     * Public so that other classes can build parameter maps with the same keys as the events sent
     * here.
     */
    public static final String PARAM_ISBN13 = "isbn13";
    public static final String PARAM_CHAPTER_ID = "chapter_id";
    public static final String PARAM_PROBLEM_ID = "problem_id";
    public final static String PARAM_SOLUTION_ID = "solution_id";
    public static final String PARAM_RATING = "rating";
    public static final String PARAM_STEP_INDEX = "step_index";
    public final static String PARAM_SOLUTION_STEP_URL = "solution_step_url";
    private static final String PARAM_HAS_RATED = "hasRated";
    private static final String PARAM_POSITIVE_COUNT = "positiveRatingCount";
    private static final String PARAM_NEGATIVE_COUNT = "negativeRatingCount";
    private static final String PARAM_IS_BOOKMARK = "Bookmarked";
    private static final String PARAM_HAS_VIDEO = "Has video";
    private static final String PARAM_VIDEO_LENGTH = "Video length";

    private static final String PAGENAME_TBS_PROBLEM_ACTIVITY= "problem";
    private static final String EVT_SOLUTION_STEP_RETRY_WAS_SHOWN = "tbs.stepfailed.display";
    private static final String EVT_MISSING_SOLUTION_STEP = "tbs.Missing solution step";
    private static final String EVT_SOLUTION_STEP_RETRY_WAS_CLICKED = "tbs.stepfailed.tryagain.tap";
    private static final String EVT_SOLUTION_LOADING_ERROR = "tbs.Error loading solution";
    private static final String EVT_SOLUTION_PLAYER_OPENED = "tbs.TBS Viewed";
    private static final String EVT_TBS_DETAILS_OPENED = "tbs.Book details viewed";
    private static final String EVT_TBS_LIMIT_MODAL_DISPLAYED = "tbs.tbs limit modal displayed";
    private static final String EVT_TBS_VIDEO_THUMBNAIL_CLICKED = "tbs.VideoThumbnail.Tap";

    @Inject
    public TBSAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackSolutionPlayerOpened(String isbn13, String source) {
        // Starts from the map that already holds isbn13 and adds source under a literal key, so
        // the event has exactly two parameters.
        Map<String, String> params = createAnalyticsParams(isbn13);
        params.put("source", source);
        analyticsService.trackEvent(EVT_SOLUTION_PLAYER_OPENED, params);
    }

    public void trackSolutionFetchFailed(String solutionId, String errorDescription, int errorCode) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SOLUTION_ID, solutionId);
        params.put(PARAM_ERROR_DESCRIPTION, errorDescription);
        // The int code is sent as its decimal text, e.g. 404 becomes "404", because every
        // parameter value is a string.
        params.put(PARAM_ERROR_CODE, Integer.toString(errorCode));
        analyticsService.trackEvent(EVT_SOLUTION_LOADING_ERROR, params);
    }

    /** The older player's form: the request's codes (what and arg1) beside the error's text. */
    public void trackSolutionFetchFailed(String solutionId, int requestCode, int errorCode, String errorDescription) {
        // requestCode is dropped. Only the solution id, description and errorCode reach the event,
        // with the arguments reordered to fit the three-argument form.
        trackSolutionFetchFailed(solutionId, errorDescription, errorCode);
    }

    public void trackSolutionStepFetchFailed(String solutionId) {
        Map<String, String> params = new HashMap<>();

        params.put(PARAM_SOLUTION_ID, solutionId);
        // Only the solution id is sent; which step was missing is not recorded.
        analyticsService.trackEvent(EVT_MISSING_SOLUTION_STEP, params);
    }

    public void trackSolutionStepRetryWasShown() {
        // The retry events carry no parameters, so they cannot be tied to a solution or step on
        // their own.
        analyticsService.trackEvent(EVT_SOLUTION_STEP_RETRY_WAS_SHOWN, Collections.emptyMap());
    }

    public void trackSolutionStepRetryWasClicked() {
        analyticsService.trackEvent(EVT_SOLUTION_STEP_RETRY_WAS_CLICKED, Collections.emptyMap());
    }

    public void trackSolutionNotFound(String isbn13, String problemId) {
        // Adds problem_id but no chapter_id, so this event has two keys, unlike the three id keys
        // of the problem-view events.
        Map<String, String> params = createAnalyticsParams(isbn13);
        params.put(PARAM_PROBLEM_ID, problemId);
        analyticsService.trackEvent(EVT_SOLUTION_NOT_FOUND, params);
    }

    /** The older player's form: no bookmark is known, and its steps have no video. */
    public void trackSolutionProblemViewed(String isbn13, String chapterId, String problemId) {
        // Passing null for bookmarked leaves out the Bookmarked key. Passing false for hasVideo
        // still sends Has video as "false" but leaves out Video length, so the 0 is never used.
        trackSolutionProblemViewed(isbn13, chapterId, problemId, null, false, 0);
    }

    /** The older book details screen (tbs.player.DetailsActivity) opened on a book. */
    public void trackTbsDetailsOpened(String isbn13, String title) {
        // Two parameters: isbn13 and title under a literal key.
        Map<String, String> params = createAnalyticsParams(isbn13);
        params.put("title", title);
        analyticsService.trackEvent(EVT_TBS_DETAILS_OPENED, params);
    }

    /**
     * Sends the problem-view event with the book, chapter and problem ids plus bookmark and video
     * facts. For example, bookmarked=true, hasVideo=true and videoLength=95 send Bookmarked
     * "true", Has video "true", and a Video length that secondsToTimeDuration formats from 95.
     */
    public void trackSolutionProblemViewed(String isbn13, String chapterId, String problemId, Boolean bookmarked, boolean hasVideo, int videoLength) {
        Map<String, String> params = createAnalyticsParams(isbn13, chapterId, problemId);
        // bookmarked is a boxed Boolean, so null can stand for unknown; then the key is left out
        // instead of sent as the text "null".
        if (bookmarked != null) {
            params.put(PARAM_IS_BOOKMARK, String.valueOf(bookmarked));
        }
        // Has video is always sent. Video length is added only when hasVideo is true, so
        // videoLength is ignored otherwise, even when it is nonzero.
        params.put(PARAM_HAS_VIDEO, String.valueOf(hasVideo));
        if (hasVideo) {
            params.put(PARAM_VIDEO_LENGTH, PelnenixCardItemKt.secondsToTimeDuration(videoLength));
        }
        analyticsService.trackEvent(EVT_SOLUTION_PROBLEM_VIEWED, params);

        // Every call also sends two more records after the event, in this order: the page's name,
        // then the branch source's event.
        analyticsService.setScreenName(PAGENAME_TBS_PROBLEM_ACTIVITY);
        analyticsService.trackEvent(BRANCH_SOURCE_TBS_VIEWED, Collections.emptyMap());
    }

    public void trackSolutionProblemAndRatingViewed(String isbn13, String chapterId, String problemId, boolean hasRated,
                                                    int positiveRatingCount, int negativeRatingCount) {
        Map<String, String> params = createAnalyticsParams(isbn13, chapterId, problemId);
        // Counts become decimal strings. With the three id keys the map has six entries; e.g.
        // hasRated=false with counts 3 and 1 sends hasRated "false", positiveRatingCount "3" and
        // negativeRatingCount "1".
        params.put(PARAM_NEGATIVE_COUNT, String.valueOf(negativeRatingCount));
        params.put(PARAM_POSITIVE_COUNT, String.valueOf(positiveRatingCount));
        params.put(PARAM_HAS_RATED, String.valueOf(hasRated));
        analyticsService.trackEvent(EVT_SOLUTION_PROBLEM_AND_RATING_VIEWED, params);
    }

    public void trackPostCommentOnRecentSolutionInvoked(String solutionId) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SOLUTION_ID, solutionId);
        analyticsService.trackEvent(EVT_POST_COMMENT_ON_RECENT_SOLUTION_INVOKED, params);
    }

    public void trackSolutionCommentsPageViewed(){
        analyticsService.trackEvent(EVT_SOLUTION_COMMENTS, Collections.emptyMap());
    }

    /**
     * Start of the helper chain. Each longer overload calls the next shorter one and adds its
     * keys, so every result holds isbn13. A mutable HashMap is returned so that callers can keep
     * adding keys.
     */
    private static HashMap<String, String> createAnalyticsParams(String isbn13) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_ISBN13, isbn13);
        return params;
    }

    private static HashMap<String, String> createAnalyticsParams(String isbn13, String chapterId, String problemId) {
        HashMap<String, String> params = createAnalyticsParams(isbn13);
        params.put(PARAM_CHAPTER_ID, chapterId);
        params.put(PARAM_PROBLEM_ID, problemId);
        return params;
    }

    private static HashMap<String, String> createAnalyticsParams(String isbn13, String chapterId, String problemId, String solutionId, int rating) {
        HashMap<String, String> params = createAnalyticsParams(isbn13, chapterId, problemId);
        params.put(PARAM_SOLUTION_ID, solutionId);
        params.put(PARAM_STEP_INDEX, String.valueOf(rating));
        return params;
    }

    /**
     * The limit modal and video thumbnail events carry no parameters, so the book or problem
     * involved is not recorded with them.
     */
    public void tbsLimitModalDisplayed() {
        analyticsService.trackEvent(EVT_TBS_LIMIT_MODAL_DISPLAYED, Collections.emptyMap());
    }

    public void tbsVideoThumbnailClicked() {
        analyticsService.trackEvent(EVT_TBS_VIDEO_THUMBNAIL_CLICKED, Collections.emptyMap());
    }
}
