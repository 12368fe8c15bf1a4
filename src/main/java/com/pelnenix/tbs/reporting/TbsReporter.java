/*
 * Sends events from the solution screens to two analytics services, which every caller shares
 * through one injected singleton. Chapter picks and share clicks are wrapped in event or task
 * objects and handed to the TbsAnalytics dispatcher. The track and modal methods pass their
 * arguments straight to TbsAnalytics. The two bug reports build a string map stamped with device
 * uptime plus book, chapter and problem ids, and send it to BugAnalytics under a fixed id with the
 * "bug" category.
 */
package com.pelnenix.tbs.reporting;

import android.os.SystemClock;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import analytics.AnalyticsParamsBuilder;
import com.pelnenix.services.analytics.BugAnalytics;
import analytics.ChapterSelectedEvent;
import analytics.ShareTbsTask;
import analytics.TbsAnalytics;

@Singleton
public class TbsReporter {
    private final TbsAnalytics tbsAnalytics;
    private final BugAnalytics bugAnalytics;

    @Inject
    public TbsReporter(TbsAnalytics tbsAnalytics, BugAnalytics bugAnalytics) {
        this.tbsAnalytics = tbsAnalytics;
        this.bugAnalytics = bugAnalytics;
    }

    public void onPickerChapterSelected(int chapterPosition) {
        // The event receives the TbsAnalytics instance along with the position, and the position
        // is passed on without a range check.
        tbsAnalytics.dispatcher.dispatch(new ChapterSelectedEvent(tbsAnalytics, chapterPosition));
    }

    public void onShareTbsButtonClicked() {
        tbsAnalytics.dispatcher.dispatch(new ShareTbsTask(tbsAnalytics));
    }

    public void reportBugAnalyticsSolutionLoadedFailed(String isbn13, String chapterId, String problemId, String source) {
        Map<String, String> params = getBugAnalyticsSolutionBaseData(isbn13, chapterId, problemId);
        // A new builder is made on every call, so adding the source under "comment" affects only
        // this report.
        params.put("comment", source);
        bugAnalytics.trackBugWithParams("MOCS-399", "bug", params);
    }

    public void reportEndlessLoadingShown20Seconds(String isbn13, String chapterId, String problemId) {
        Map<String, String> params = getBugAnalyticsSolutionBaseData(isbn13, chapterId, problemId);
        bugAnalytics.trackBugWithParams("MOCS-651", "bug", params);
    }

    public void reportTbsLimitModalDisplayed() {
        tbsAnalytics.trackTbsLimitModalDisplayed();
    }

    public void trackProblemFullScreen() {
        tbsAnalytics.trackProblemFullScreen();
    }

    public void trackSolutionFetchFailed(String solutionId, String errorMessage, int errorCode) {
        tbsAnalytics.trackSolutionFetchFailed(solutionId, errorMessage, errorCode);
    }

    public void trackSolutionNotFound(String isbn13, String errorMessage) {
        tbsAnalytics.trackSolutionNotFound(isbn13, errorMessage);
    }

    public void trackSolutionPlayerOpened(String isbn13, String chapterId, String problemId, boolean isShareMode) {
        tbsAnalytics.trackSolutionPlayerOpened(isbn13, chapterId, problemId, isShareMode);
    }

    public void trackSolutionProblemAndRatingViewed(String solutionId, String isbn13, String chapterId, Boolean fromFtue, int problemIndex, int problemsCount) {
        // Argument order differs from the wrapper: the index and the count move to the front of
        // the TbsAnalytics call, while callers use the solution-first order.
        tbsAnalytics.trackSolutionProblemAndRatingViewed(problemIndex, problemsCount, solutionId, isbn13, chapterId, fromFtue);
    }

    // isbn is accepted but not forwarded
    public void trackSolutionProblemViewed(String solutionId, String isbn13, String chapterId, Boolean fromFtue, boolean isShareMode, int selectedProblemIndex, String userId, String isbn, int problemsCount) {
        tbsAnalytics.trackSolutionProblemViewed(solutionId, isbn13, chapterId, fromFtue, isShareMode, selectedProblemIndex, userId, problemsCount);
    }

    public void trackVideoThumbnailClicked() {
        tbsAnalytics.trackVideoThumbnailClicked();
    }

    /**
     * Each id goes in with its value first and its key name second, matching every put call in
     * this class; a null id is handed to the builder unchanged.
     */
    private Map<String, String> getBugAnalyticsSolutionBaseData(String isbn13, String chapterId, String problemId) {
        AnalyticsParamsBuilder builder = getAnalyticsBuilder();
        builder.put(isbn13, "isbn13");
        builder.put(chapterId, "chapterId");
        builder.put(problemId, "problemId");
        return builder.params;
    }

    private AnalyticsParamsBuilder getAnalyticsBuilder() {
        AnalyticsParamsBuilder builder = new AnalyticsParamsBuilder();
        // Each report gets its own builder, so the uptime is read when the report is made; the
        // value is milliseconds since boot, not counting deep sleep.
        builder.put(SystemClock.uptimeMillis(), "uptimeMillis");
        return builder;
    }
}
