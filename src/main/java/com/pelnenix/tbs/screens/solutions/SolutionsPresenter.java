/*
 * Drives the solutions screen through a chain of asynchronous loads. start parses the book and
 * loads it, and each BookDataManager callback starts the next step: book, then chapters, then
 * problems, then the solution. For subscribers with video enabled, the video is fetched before the
 * steps are rendered. Every callback returns early while the showSolution flag is off, so results
 * that arrive after hideSolutions are dropped. Feedback events fill isRated and feedbackCounters
 * separately, and a combined rating-viewed event is reported only once both have arrived.
 */
package com.pelnenix.tbs.screens.solutions;

import android.text.TextUtils;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.bookmarksdata.internal.BookmarkData;
import com.pelnenix.bookmarksdata.models.BookmarkUniqueIdFactory;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.events.DisplayFeedbackCountersEvent;
import com.pelnenix.contentfeedback.events.DisplayFeedbackEvent;
import com.pelnenix.contentfeedback.objects.FeedbackCounters;
import com.pelnenix.contentfeedback.objects.UserFeedback;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.OnVideoRequestListener;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.models.local.VideoData;
import com.pelnenix.tbs.reporting.TbsReporter;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.TbsVideoRepository;
import com.pelnenix.tbs.screens.solutions.entities.TbsShareData;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import access.SubscriptionManager;

/**
 * Passes itself as the listener to each BookDataManager load, so the On...Loaded and onError
 * callbacks below form the continuation of every request.
 */
@Instrumented
public class SolutionsPresenter implements SolutionsContract.Presenter, BookDataManager.BookDataManagerListener {

    public static final String TAG = "SolutionsPresenter";
    private final Provider<BookmarksDataAPI> bookmarksDataAPI;
    private final BookDataManager bookDataManager;
    private final SubscriptionManager subscriptionManager;
    private final TbsReporter tbsReporter;
    private final SolutionsContract.ContentAccessView view;
    private final TbsVideoRepository tbsVideoRepository;
    private final ConfigStudy configuration;
    private String analyticsSource;
    private String initialChapterId;
    private String initialProblemId;
    private String initialChapterName;
    private Integer matchScore;

    /**
     * Set only by the full showSolution path and cleared by loadSolutions and onError, so it is
     * true only while steps are on screen; handleFirstFreeBanner checks it.
     */
    private boolean displayingSolutions = false;
    /**
     * Gate checked first by the book, chapter, problem and solution callbacks and by onError; set
     * by start and showSolutions, cleared by hideSolutions.
     */
    private boolean showSolution;
    /**
     * Only ever set to true, on a dislike, so once set it blocks the rate-us prompt for the rest
     * of this presenter's life.
     */
    private boolean negativeFeedbackWasPosted = false;
    private FeedbackCounters feedbackCounters = null;
    /**
     * Boxed so that null can mean that no feedback event has arrived yet for the current solution.
     */
    private Boolean isRated;
    private boolean solutionStepsLoadedSuccessfully = false;
    private boolean chaptersPickerInitiated = false;
    private boolean problemsPickerInitiated = false;
    private boolean hasVideo = false;
    /**
     * Starts false, so the first loadSolutions only arms it and hideFafContent runs from the
     * second call on.
     */
    private boolean needToRemove = false;

    @Inject
    public SolutionsPresenter(SolutionsContract.ContentAccessView view, BookDataManager bookDataManager, TbsReporter tbsReporter,
                              Provider<BookmarksDataAPI> bookmarksDataAPI, TbsVideoRepository tbsVideoRepository, SubscriptionManager subscriptionManager,
                              ConfigStudy configuration) {
        this.view = view;
        this.bookDataManager = bookDataManager;
        this.tbsReporter = tbsReporter;
        this.bookmarksDataAPI = bookmarksDataAPI;
        this.tbsVideoRepository = tbsVideoRepository;
        this.subscriptionManager = subscriptionManager;
        this.configuration = configuration;
    }

    /**
     * Example: the first call sets needToRemove to true and hides nothing; each later call hides
     * the content.
     */
    private void handleHideMatchScore() {
        if (needToRemove) {
            view.hideFafContent();
        } else {
            needToRemove = true;
        }
    }

    private void handlePurchaseError(boolean isNonSubscriber) {
        if (isNonSubscriber) {
            view.showNonSubscriberView();
        } else {
            view.removeNonSubscriberView();
            view.showGenericError();
        }
    }

    private void loadProblems(String chapterId) {
        // A null argument falls back to the stored initialProblemId before the id is passed to the
        // manager.
        String solutionIdToLoad = chapterId == null ? initialProblemId : chapterId;
        bookDataManager.loadProblems(solutionIdToLoad, this);
    }

    private void reportBugAnalyticsEndlessLoading(String solutionId) {
        // Uses "<n.a>" when no problem is current, so the report still has a value; the book is
        // dereferenced without a check.
        String currentProblemId = bookDataManager.getCurrentProblem() == null ? "<n.a>" : bookDataManager.getCurrentProblem().getId();
        tbsReporter.reportEndlessLoadingShown20Seconds(bookDataManager.getBook().getIsbn13(), solutionId, currentProblemId);
    }

    private void reportBugAnalyticsSolutionLoadedFailed(String solutionId) {
        tbsReporter.reportBugAnalyticsSolutionLoadedFailed(
                bookDataManager.getBook().getIsbn13(),
                bookDataManager.getCurrentChapter().getId(),
                bookDataManager.getCurrentProblem().getId(),
                solutionId);
    }

    private void resetRatingStatus() {
        isRated = null;
        feedbackCounters = null;
    }

    private void showProblem(String problemText) {
        view.showProblem(problemText);
    }

    private void showProblemIfNeeded() {
        // Requires both the config flag and non-empty problem text; otherwise the problem area is
        // left as it was.
        if (isProblemEnabled() && bookDataManager.getCurrentProblemContent() != null &&
            bookDataManager.getCurrentProblemContent().length() > 0) {
            showProblem(bookDataManager.getCurrentProblemContent());
        }
    }

    private void showSolution(SolutionData solution, List<StepContent<Content>> solutionSteps) {
        showSolution(solution, solutionSteps, false, -1);
    }

    private void trackSolutionNotFound() {
        String problemId = bookDataManager.getCurrentProblem() == null ? "<n.a>" : bookDataManager.getCurrentProblem().getId();
        tbsReporter.trackSolutionNotFound(bookDataManager.getBook().getIsbn13(), problemId);
    }

    private void trackSolutionProblemViewed(boolean hasVideo, int videoDurationInSeconds, int matchScore) {
        // Skips the report until both chapter and problem are known, because their ids are part of
        // the event.
        if (bookDataManager.getCurrentChapter() != null && bookDataManager.getCurrentProblem() != null) {
            tbsReporter.trackSolutionProblemViewed(bookDataManager.getBook().getIsbn13(),
                    bookDataManager.getCurrentChapter().getId(), bookDataManager.getCurrentProblem().getId(),
                    isBookmarked(), hasVideo, videoDurationInSeconds, bookDataManager.getCurrentProblemContent(), analyticsSource, matchScore);
        }
    }

    private void trackViewEventIfPossible() {
        // Whichever of the two feedback events arrives second triggers the report. The reset then
        // makes the next solution need both events again.
        if (isRated != null && feedbackCounters != null) {
            trackSolutionProblemAndRatingViewed(isRated, feedbackCounters.positive, feedbackCounters.negative);
            resetRatingStatus();
        }
    }

    private void updateChaptersPicker(List<ChapterData> chaptersData, ChapterData currentChapter) {
        // The chapter names are pushed to the view only once; later calls just move the selection
        // and title.
        if (!chaptersPickerInitiated) {
            chaptersPickerInitiated = true;
            String[] chapters = new String[chaptersData.size()];
            for (int index = 0; index < chaptersData.size(); index++) {
                String chapterName = chaptersData.get(index).getName();
                chapters[index] = chapterName;
            }
            view.setPickerData(0, chapters);
        }
        if (currentChapter != null) {
            view.setPickerSelection(0, currentChapter.getIndex());
            view.setPickerTitle(currentChapter.getName(), "");
        } else {
            // With no current chapter, the problem picker is cleared and the progress view
            // removed.
            view.setPickerData(1, null);
            view.removeProgressView();
        }
        //this code assures that we will update problems on next display
        problemsPickerInitiated = false;
    }

    @Override
    public boolean contentReadyForShowingRateUs() {
        // True only after steps rendered successfully and no dislike has been posted; onError
        // clears the success part.
        return !negativeFeedbackWasPosted &&
                solutionStepsLoadedSuccessfully;
    }

    @Override
    public TbsShareData getBookDataForShare() {
        BookData book = bookDataManager.getBook();
        ChapterData chapterData = bookDataManager.getCurrentChapter();
        ProblemData problemData = bookDataManager.getCurrentProblem();
        SolutionData solutionData = bookDataManager.getSolutionData();

        // Book, chapter and problem are required, otherwise it returns null and callers skip
        // sharing or full view; the solution id is optional.
        if (book != null && chapterData != null && problemData != null) {
            TbsShareData bookData = new TbsShareData(book.getTitle(), book.getIsbn13(), chapterData.getId(), problemData.getId());
            if (solutionData != null) {
                bookData.setSolutionId(solutionData.getId());
            }
            return bookData;
        }
        return null;
    }

    @Override
    public String getBookmarkId() {
        String deepLinkData = null;
        // Returns null when no problem is current; otherwise wraps the problem id in the bookmark
        // id format.
        if (getProblemData() != null) {
            deepLinkData = getProblemData().getId();
        }

        if (deepLinkData != null) {
            deepLinkData = BookmarkUniqueIdFactory.createTbsBookmarkUniqueId(deepLinkData);
        }
        return deepLinkData;
    }

    @Override
    public ChapterData getChapterData() {
        return bookDataManager.getCurrentChapter();
    }

    @Override
    public ProblemData getProblemData() {
        return bookDataManager.getCurrentProblem();
    }

    @Override
    public TBSBook getTbsBook() {
        return bookDataManager.getBook();
    }

    @Override
    public void handleDisplayFeedbackCountersEvent(DisplayFeedbackCountersEvent countersEvent) {

        SolutionData solutionData = bookDataManager.getSolutionData();
        // Counters are ignored until a solution is loaded, since they must be matched to its id.
        if (solutionData == null) {
            return;
        }

        String solutionId = solutionData.getId();
        String feedbackId = countersEvent.entityId;
        // Drops events for another entity. Example: entityId "a" with solution id "b" is ignored,
        // null with "b" is ignored, and null with a null solution id is accepted.
        if ((feedbackId == null && solutionId != null) || (feedbackId != null && !feedbackId.equals(solutionId))) {
            return;
        }

        FeedbackCounters counters = countersEvent.feedbackCounters;
        if (counters == null) {
            return;
        }

        feedbackCounters = counters;
        trackViewEventIfPossible();
    }

    @Override
    public void handleDisplayFeedbackEvent(DisplayFeedbackEvent feedbackEvent) {
        UserFeedback userFeedback = feedbackEvent.userFeedback;
        if (userFeedback == null) {
            // No feedback from the user counts as not rated, which still completes one half of the
            // pair.
            isRated = Boolean.FALSE;
            trackViewEventIfPossible();
            return;
        }

        if (userFeedback.feedbackType == Enums.FeedbackType.LikeDislike) {
            isRated = Boolean.TRUE;
            // The value is compared to the string form of Dislike; any other like/dislike value
            // still counts as rated without blocking rate-us.
            if (userFeedback.feedbackValue.equals(Enums.LikeDislikeType.Dislike.getStrValue())) {
                negativeFeedbackWasPosted = true;
            }
        } else {
            isRated = Boolean.FALSE;
        }
        trackViewEventIfPossible();
    }

    @Override
    public void handleFirstFreeBanner(boolean firstFreeBanner) {
        if (firstFreeBanner) {
            // Dereferences the current problem, so a problem must be loaded before a true value
            // arrives.
            int currentProblemIndex = bookDataManager.getCurrentProblem().getIndex();
            // The banner appears only on the first problem (index 0) and only while its steps are
            // displayed.
            if (currentProblemIndex == 0 && displayingSolutions) {
                view.showFirstFreeBanner();
            }
        }
    }

    @Override
    public void handleSubscriptionUpdate(boolean isSubscriber) {
        if (isSubscriber) {
            // A new subscriber gets the paywall removed and the solution reloaded; content
            // feedback is shown or hidden to match the subscription state.
            view.removeNonSubscriberView();
            loadSolutions();
            view.showContentFeedbackView();
        } else {
            view.hideContentFeedbackView();
        }
    }

    @Override
    public void hideSolutions() {
        showSolution = false;
    }

    @Override
    public boolean isBookmarked() {
        String _deepLinkData = null;
        ProblemData problemData = getProblemData();
        if (problemData != null) {
            _deepLinkData = problemData.getId();
        }

        if (_deepLinkData != null) {
            _deepLinkData = BookmarkUniqueIdFactory.createTbsBookmarkUniqueId(_deepLinkData);
            // Takes a fresh API instance from the provider on each call and asks its repository
            // about the derived unique id.
            return bookmarksDataAPI.get().getBookmarksRepo().isBookmarked(_deepLinkData);
        }
        return false;
    }

    @Override
    public boolean isProblemEnabled() {
        return configuration.getTbsProblemEnabled();
    }

    @Override
    public boolean isVideoEnabled() {
        return configuration.getVideoEnabled();
    }

    @Override
    public void loadSolutions() {
        // Cleared before the request so nothing treats the old steps as displayed while the new
        // solution loads.
        displayingSolutions = false;
        view.removeNonSubscriberView();
        view.showSolutionsInProgress();
        // Result arrives through onSolutionLoaded or onError.
        bookDataManager.loadSolutions(this);
        handleHideMatchScore();
    }

    @Override
    public void menuItemShareClicked() {
        TbsShareData bookData = getBookDataForShare();
        if (bookData != null) {
            view.startSharing(bookData);
            tbsReporter.onShareTbsButtonClicked();
        }
    }

    @Override
    public void onChaptersLoaded(List<ChapterData> chaptersData, ChapterData currentChapter) {
        if (!showSolution) {
            return;
        }

        // A missing chapter ends the chain with a not-found error instead of loading problems.
        if (currentChapter == null) {
            view.showSolutionsNotFoundError("chapter");
            trackSolutionNotFound();
            return;
        }

        updateChaptersPicker(chaptersData, currentChapter);

        // Passes initialProblemId, which loadProblems forwards unchanged when it is not null.
        loadProblems(initialProblemId);
    }

    @Override
    public void onError(String message) {

        // Cleared even when solutions are hidden, so rate-us readiness stays accurate.
        solutionStepsLoadedSuccessfully = false;
        if (!showSolution) {
            return;
        }

        displayingSolutions = false;
        view.removeProgressView();
        view.hideContentFeedbackView();
        // Matches exact message text from the data layer; any text not listed falls to the default
        // branch as a generic error.
        switch (message) {
            case "FAILED_PROBLEMS":
                AnalyticsLogger.d("no problems exist -> not found error");
                view.showSolutionsNotFoundError("problem");
                // No problems to choose from, so the problem picker is emptied.
                view.setPickerData(1, null);
                break;
            case "FAILED_SOLUTION":
                view.showSolutionsNotFoundError("problem");
                trackSolutionFetchFailed(message);

                break;
            case "FAILED_CHAPTERS":
                AnalyticsLogger.d("chapters is null - ERROR");
                view.showSolutionsNotFoundError("chapter");
                trackSolutionNotFound();
                break;
            case "Network error, please check your network connection":
                view.showNetworkError();
                break;
            case "Unable to authenticate with Facebook":
                view.showFacebookError();
                break;
            case "TBS limit reached":
                AnalyticsLogger.d("TBS LIMIT");
                // Steps are blurred behind the limit modal rather than removed.
                view.showBlurredSteps();
                view.displayTbsLimitModal();
                break;
            case "Request forbidden":
            case "Not authorized to view the solution":
            case "Purchase error unknown reason":
                AnalyticsLogger.d("PURCHASE_ERROR");
                // A non-subscriber gets the subscribe view; a subscriber who still hits these
                // errors sees a generic error.
                handlePurchaseError(!subscriptionManager.isSubscriber());
                break;
            default:
                view.showGenericError();
                trackSolutionFetchFailed(message);
                break;
        }
    }

    public void trackSolutionFetchFailed(String errorMessage) {
        String currentSolutionId = bookDataManager.getSolutionData() == null ? "n/a" : bookDataManager.getSolutionData().getId();
        // The error code is looked up from the message text, and the solution id falls back to
        // "n/a" when none is loaded.
        tbsReporter.trackSolutionFetchFailed(currentSolutionId, errorMessage, ErrorManager.SdkError.getErrorCodeByDescription(errorMessage));
    }

    public void trackSolutionProblemAndRatingViewed(Boolean isRated, int positive, int negative) {
        tbsReporter.trackSolutionProblemAndRatingViewed(
                bookDataManager.getBook().getIsbn13(),
                bookDataManager.getCurrentChapter().getId(),
                bookDataManager.getCurrentProblem().getId(),
                isRated, positive, negative);
    }

    @Override
    public void onPickerItemSelected(int dialogType, int selectedIndex) {
        // Type 0 reloads chapters and type 1 reloads problems, both by picker index; other types
        // are ignored.
        switch (dialogType) {
            case 0:
                tbsReporter.onPickerChapterSelected(selectedIndex);
                bookDataManager.loadChapters(selectedIndex, this, true);
                break;
            case 1:
                bookDataManager.loadProblems(selectedIndex, this, true);
                break;
        }
    }

    @Override
    public void onProblemsLoaded(List<ProblemData> problemsData, ProblemData currentProblem) {
        if (!showSolution) {
            return;
        }

        // Names are built on every call but sent to the view only when the picker was reset, for
        // example after updateChaptersPicker.
        String[] problems = new String[problemsData.size()];
        for (int index = 0; index < problemsData.size(); index++) {
            String problemName = problemsData.get(index).getName();
            problems[index] = problemName;
        }
        if (!problemsPickerInitiated) {
            problemsPickerInitiated = true;
            view.setPickerData(1, problems);
        }
        // currentProblem is dereferenced, so the manager must supply one whenever it reports
        // success.
        view.setProblemsPickerSelection(currentProblem.getIndex());
        view.setPickerTitle(bookDataManager.getCurrentChapter().getName(), currentProblem.getName());

        // Continues the chain into the solution load.
        loadSolutions();
    }

    @Override
    public void onSolutionLoaded(SolutionData solutionData, List<StepContent<Content>> steps) {
        if (!showSolution) {
            return;
        }

        // Non-subscribers, missing problem ids and disabled video all skip the video lookup and
        // render at once with hasVideo false.
        if (!subscriptionManager.isSubscriber()) {
            // non-subscribers get the solution without video data
            showSolution(solutionData, steps);
            return;
        }

        if (bookDataManager == null || bookDataManager.getCurrentProblem() == null || bookDataManager.getCurrentProblem().getId() == null) {
            showSolution(solutionData, steps);
            return;
        }
        if (!isVideoEnabled()) {
            showSolution(solutionData, steps);
            return;
        }
        // Both outcomes end in showSolution. An error still renders the steps, just without video
        // data.
        tbsVideoRepository.getTbsVideoById(bookDataManager.getCurrentProblem().getId(), new OnVideoRequestListener() {
            @Override
            public void onError() {
                showSolutionWithoutVideo(SolutionsPresenter.this, solutionData, steps);
            }

            @Override
            public void onSuccess(VideoData video) {
                showSolutionWithVideo(SolutionsPresenter.this, solutionData, steps, video.getLength());
            }
        });
    }

    /**
     * Static bridge used by the anonymous listener; passes a duration of -1 through the short
     * overload.
     */
    public static void showSolutionWithoutVideo(SolutionsPresenter presenter, SolutionData solutionData, List solutionSteps) {
        presenter.showSolution(solutionData, solutionSteps);
    }

    /**
     * The video length from VideoData becomes the duration in the viewed report.
     */
    public static void showSolutionWithVideo(SolutionsPresenter presenter, SolutionData solutionData, List solutionSteps, int videoDuration) {
        presenter.showSolution(solutionData, solutionSteps, true, videoDuration);
    }

    private void showSolution(SolutionData solution, List<StepContent<Content>> solutionSteps, boolean hasVideo, int videoDuration) {
        // Flags are set before any view call so state reads during rendering already see the
        // solution as displayed.
        this.hasVideo = hasVideo;
        displayingSolutions = true;
        solutionStepsLoadedSuccessfully = true;
        view.hideErrorView();
        //update view
        view.setSolutionSteps(solutionSteps);
        view.setContentFeedbackId(solution.getId());
        view.removeNonSubscriberView();
        // Reports matchScore as given to start.
        trackSolutionProblemViewed(hasVideo, videoDuration, matchScore);
        showProblemIfNeeded();
    }

    @Override
    public void onTBSBookLoaded(TBSBook book) {
        if (!showSolution) {
            return;
        }
        view.updateToolbarTitle(book.getTitle());
        // A chapter name takes precedence over the id and is cleared after one use, so later book
        // loads go by initialChapterId.
        if (!TextUtils.isEmpty(initialChapterName)) {
            bookDataManager.loadChaptersWithName(initialChapterName, this);
            initialChapterName = null;
        } else {
            bookDataManager.loadChapters(initialChapterId, this);
        }
    }

    @Override
    public void problemClicked() {
        if (isProblemEnabled() && bookDataManager.getCurrentProblemContent() != null && bookDataManager.getCurrentProblemContent().length() > 0) {
            String chapterName = bookDataManager.getCurrentChapter() == null ? "" : bookDataManager.getCurrentChapter().getName();
            String problemName = bookDataManager.getCurrentProblem() != null ? bookDataManager.getCurrentProblem().getName() : "";
            view.openProblemFullView(
                    bookDataManager.getCurrentProblemContent(),
                    chapterName,
                    problemName);
        }
    }

    @Override
    public BookmarkData provideBookmarkData() {
        BookData bookData = getTbsBook();
        ProblemData problemData = getProblemData();
        ChapterData chapterData = getChapterData();

        if (bookData != null && problemData != null && chapterData != null && problemData.getId() != null) {
            return new BookmarkData.TbsBookmarkData(BookmarkUniqueIdFactory.createTbsBookmarkUniqueId(problemData.getId()), problemData.getId(),
                    chapterData.getId(), bookData.getIsbn13());
        }
        return null;
    }

    @Override
    public void reportEndlessLoading() {
        String solutionId = bookDataManager.getSolutionData() == null ? "n/a" : bookDataManager.getSolutionData().getId();
        reportBugAnalyticsEndlessLoading(solutionId);
    }

    @Override
    public void reportTbsLimitModalDisplayed() {
        tbsReporter.reportTbsLimitModalDisplayed();
    }

    @Override
    public void setVideoProgressTimeStamp(String problemId, int secondCounter) {
        // Ignores null ids and counters of zero or less, so only real playback progress is stored.
        if (problemId != null && secondCounter > 0) {
            tbsVideoRepository.trackProgress(problemId, secondCounter);
        }
    }

    @Override
    public void showProgress() {
        // Overrides the manager listener's progress hook, not a Presenter method.
        view.showProgressView();
    }

    @Override
    public void showSolutions() {
        showSolution = true;
    }

    @Override
    public void start(String initialChapterId, String initialChapterName, String initialProblemId, String book, String analyticsSource, int matchScore) {
        this.analyticsSource = analyticsSource;
        // Must come before loadTBSBook, since every callback in the chain returns early while
        // showSolution is false.
        showSolutions();
        this.initialChapterId = initialChapterId;
        this.initialChapterName = initialChapterName;
        this.initialProblemId = initialProblemId;
        this.matchScore = matchScore;
        // Parses the book JSON with Gson through New Relic's instrumentation wrapper.
        TBSBook tbsBook = GsonInstrumentation.fromJson(new Gson(), book, TBSBook.class);
        bookDataManager.loadTBSBook(tbsBook, this);
        tbsReporter.trackSolutionPlayerOpened(tbsBook.getIsbn13(), analyticsSource, initialProblemId, isBookmarked());
    }

    @Override
    public void stepViewBodyClicked(int clickedStep) {
        TbsShareData bookData = getBookDataForShare();
        if (bookData != null) {
            // Opens the full view only when share data can be built, passing the tapped step index
            // through unchanged.
            view.openFullView(bookData, clickedStep);
        }
    }

    @Override
    public void storeBookAndProblemSelection() {
        bookDataManager.storeBookAndProblemSelection();
    }

    @Override
    public void trackVideoThumbnailClicked() {
        tbsReporter.trackVideoThumbnailClicked();
    }
}
