/*
 * Each public method reports one event by calling track with a name and alternating keys and
 * values. track turns those pairs into a map and prefixes the name. Dispatcher runs runnables such
 * as ShareTbsTask and ChapterSelectedEvent straight away on the calling thread.
 */
package analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The textbook solutions' analytics: each event goes to the app's analytics tracker as
 * "tbs.&lt;event&gt;" with its parameters; clickstream events go to the clickstream session.
 */
@Singleton
public class TbsAnalytics {
    /** Where a textbook solution was opened from (the intents' "analytics_source"). */
    public enum ViewedSource {
        TbsSearch, RecentTbs, MyBookmarks, Deeplink, Ereader, HomeWidget, Widget, MyQuestions, PDP, PostNewQuestion,
        Recommendation, ScanBarcode, SearchQuestions, SimilarQuestions, CorruptedData
    }

    /** Runs the events handed to it, in order. */
    public static class Dispatcher {
        /**
         * Runs the event synchronously, before dispatch returns, so nothing is queued. An
         * exception thrown by the event reaches the caller.
         */
        public void dispatch(Runnable event) {
            event.run();
        }
    }

    /**
     * One dispatcher is created per TbsAnalytics instance. Under the singleton scope, everyone who
     * injects this class shares it.
     */
    public final Dispatcher dispatcher = new Dispatcher();
    /** The clickstream's session and what its events carry (the user's state, the app area). */
    public final AnalyticsSession eventTracker;
    public final AnalyticsProvider eventContext;
    private final AnalyticsTracker tracker;

    @Inject
    public TbsAnalytics(AnalyticsTracker tracker, AnalyticsSession eventTracker, AnalyticsProvider eventContext) {
        this.tracker = tracker;
        this.eventTracker = eventTracker;
        this.eventContext = eventContext;
    }

    /**
     * keysAndValues must alternate a String key and then its value. A key that is not a String
     * makes the cast throw ClassCastException.
     */
    private void track(String event, Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        // The i + 1 bound drops an odd trailing key. For example, ("a", 1, "b") yields {a=1}. A
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // For example, trackChapterSelected(2) sends "tbs.chapterSelected" with {chapterIndex=2}.
        // params is empty when no pairs were passed.
        tracker.trackEvent("tbs." + event, params);
    }

    public void onBookLoadStarted() { track("bookLoadStarted"); }
    public void onBookLoadSucceeded() { track("bookLoadSucceeded"); }
    public void onBookLoadFailed() { track("bookLoadFailed"); }
    public void onChaptersLoadStarted() { track("chaptersLoadStarted"); }
    public void onChaptersLoadSucceeded() { track("chaptersLoadSucceeded"); }
    public void onChaptersLoadFailed() { track("chaptersLoadFailed"); }
    public void onProblemsLoadStarted() { track("problemsLoadStarted"); }
    public void onProblemsLoadSucceeded() { track("problemsLoadSucceeded"); }
    public void onProblemsLoadFailed() { track("problemsLoadFailed"); }
    public void onSolutionLoadStarted() { track("solutionLoadStarted"); }
    public void onSolutionLoadSucceeded() { track("solutionLoadSucceeded"); }
    public void onSolutionLoadFailed() { track("solutionLoadFailed"); }
    public void trackBookLoaded() { track("bookLoaded"); }
    public void trackChapterSelected(int chapterIndex) { track("chapterSelected", "chapterIndex", chapterIndex); }
    public void trackShareClicked() { track("shareClicked"); }
    public void trackOnboardingShown(String name) { track("onboardingShown", "name", name); }
    public void trackVideoThumbnailClicked() { track("videoThumbnailClicked"); }
    public void trackTbsLimitModalDisplayed() { track("limitModalDisplayed"); }
    public void trackStepContentLoadError(String solutionId) { track("stepContentLoadError", "solutionId", solutionId); }
    public void trackProblemFullScreen() { track("problemFullScreen"); }
    public void trackShowMoreClicked() { track("showMoreClicked"); }
    public void trackRetryShown() { track("retryShown"); }
    public void trackRetryClicked() { track("retryClicked"); }

    /**
     * errorCode goes into the map boxed as an Integer, next to the message under the key
     * "message".
     */
    public void logError(String solutionId, String message, int errorCode) {
        track("error", "solutionId", solutionId, "message", message, "errorCode", errorCode);
    }

    /**
     * Uses the same keys as logError, so both error events' parameters line up. errorMessage is
     * stored under "message".
     */
    public void trackSolutionFetchFailed(String solutionId, String errorMessage, int errorCode) {
        track("solutionFetchFailed", "solutionId", solutionId, "message", errorMessage, "errorCode", errorCode);
    }

    public void trackSolutionNotFound(String isbn13, String errorMessage) {
        track("solutionNotFound", "isbn13", isbn13, "message", errorMessage);
    }

    /**
     * isShareMode is stored under "shareMode", the same key that trackSolutionProblemViewed uses.
     */
    public void trackSolutionPlayerOpened(String isbn13, String chapterId, String problemId, boolean isShareMode) {
        track("solutionPlayerOpened", "isbn13", isbn13, "chapterId", chapterId, "problemId", problemId, "shareMode", isShareMode);
    }

    /**
     * fromFtue is a boxed Boolean, so it may be null. HashMap keeps the null as the value under
     * "fromFtue".
     */
    public void trackSolutionProblemAndRatingViewed(int problemIndex, int problemsCount, String solutionId, String isbn13,
                                                    String chapterId, Boolean fromFtue) {
        track("solutionProblemAndRatingViewed", "problemIndex", problemIndex, "problemsCount", problemsCount,
                "solutionId", solutionId, "isbn13", isbn13, "chapterId", chapterId, "fromFtue", fromFtue);
    }

    /**
     * Any of the String arguments or fromFtue may be null, and the tracker receives those keys
     * with null values. The ints are boxed.
     */
    public void trackSolutionProblemViewed(String solutionId, String isbn13, String chapterId, Boolean fromFtue, boolean isShareMode,
                                           int problemIndex, String userId, int problemsCount) {
        track("solutionProblemViewed", "solutionId", solutionId, "isbn13", isbn13, "chapterId", chapterId, "fromFtue", fromFtue,
                "shareMode", isShareMode, "problemIndex", problemIndex, "userId", userId, "problemsCount", problemsCount);
    }

    public void trackCommentsScreenViewed() { track("commentsScreenViewed"); }
    public void trackCommentsLoadStarted() { track("commentsLoadStarted"); }
    public void trackCommentsLoadSucceeded() { track("commentsLoadSucceeded"); }
    public void trackCommentsLoadFailed() { track("commentsLoadFailed"); }
    public void trackCommentPostRequested(String solutionId) { track("commentPostRequested", "solutionId", solutionId); }
    public void trackCommentPostStarted() { track("commentPostStarted"); }
    public void trackCommentPostSucceeded() { track("commentPostSucceeded"); }
    public void trackCommentPostFailed() { track("commentPostFailed"); }
}
