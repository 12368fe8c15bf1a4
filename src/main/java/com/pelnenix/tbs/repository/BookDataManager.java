/*
 * Loads a textbook's chapters, its problems for the selected chapter and the solution for the
 * selected problem through the repositories, keeping each level in fields together with the
 * current chapter and problem ids. Changing the chapter id clears the problems, the problem id and
 * the cached solution, and changing the problem id clears the solution, so the levels must be
 * loaded in order: book, then chapters, then problems, then solution. Listener-based loads
 * remember the ids current when they start and drop any answer that arrives after the selection
 * moved on. A second constructor serves the handler-based screens: it posts numbered messages to a
 * Handler and hands the solution's steps to a SolutionDataManager, counting prepared steps until
 * all are done.
 */
package com.pelnenix.tbs.repository;

import android.os.Handler;
import android.text.TextUtils;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.tbs.models.local.StepDataBitmap;
import com.pelnenix.tbs.models.local.StepDataHtml;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.solutionssteps.IStepReadyListener;

import com.pelnenix.tbs.models.local.TbsAccessDetails;
import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.ProblemContentData;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.steps.problem.ProblemContentProviderCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;

import com.pelnenix.sdk.log.Logger;

import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import recentbooks.BookChapterSelection;
import recentbooks.RecentBookSelectionService;

import analytics.TbsAnalytics;

/**
 * It is a manager for fetch and cache data.
 */
@Singleton
public class BookDataManager {
    /**
     * Error texts passed to BookDataManagerListener.onError when a response holds no chapters, no
     * problems or no solution, or when the current chapter or problem cannot be resolved.
     */
    public static final String FAILED_CHAPTERS = "FAILED_CHAPTERS";
    public static final String FAILED_PROBLEMS = "FAILED_PROBLEMS";
    public static final String FAILED_SOLUTION = "FAILED_SOLUTION";
    /**
     * Sent to onError when the solution comes back without access and the limit case does not
     * apply.
     */
    public static final String PURCHASE_ERROR_UNKNOWN_REASON = "Purchase error unknown reason";

    /**
     * Returned by the id-to-index lookups when the list is null or holds no matching id; the
     * checkXIdCorrect helpers compare against it.
     */
    public static final int UNDEFINED_INDEX = -1;

    private final RecentBookSelectionService recentBookSelectionService;
    private final ProblemsRepository mProblemsRepository;
    private final BookRepository bookRepository;
    private final RecentTbsRepo recentTbsRepo;
    private final FraudDetector fraudDetector;
    private final ConfigStudy configuration;
    private final TbsAnalytics analytics;

    /**
     * Set only from setTbsBookIsbn13Id; a different non-null value there drops the book, its
     * chapters and the whole selection.
     */
    private String tbsBookIsbn13Id;
    /**
     * Fixed at IN_PROGRESS and only read by a debug log in loadSolution.
     */
    private final StepsLoadingState stepsLoadState = StepsLoadingState.IN_PROGRESS;

    /**
     * The current selection. Set only through setChapterId and setProblemId, which clear the
     * dependent levels when the id changes.
     */
    private String chapterId;
    private List<ChapterData> chapters;

    private String problemId;
    private List<ProblemData> problems;

    private SolutionData solution;
    private ProblemContentData problemContentData;

    /**
     * Source of the ISBN for every repository request; the listener-based loads need it set by
     * loadTBSBook or the legacy constructor first.
     */
    private TBSBook tbsBook;

    /**
     * One-shot chapter name consumed by handleLoadedChapters when no valid chapter id is set, then
     * cleared.
     */
    private String requestedChapterName;

    /**
     * 13 minutes, that is 780000 ms; a cached solution whose first step was obtained less than
     * this long ago can be reused.
     */
    private final long TBS_EXPIRATION_TIMEOUT = TimeUnit.MINUTES.toMillis(13);

    /**
     * Filled only by storeBookAndProblemSelection, so getRecentChapterIdForBook can restore a
     * chapter only after a selection was stored by this instance.
     */
    private BookChapterSelection tbsRecentBookDetails;

    /**
     * Dagger builds the shared instance with every collaborator present; the handler-based
     * constructor further down reuses this one with nulls.
     */
    @Inject
    public BookDataManager(BookRepository bookRepository,
                    ProblemsRepository problemsRepository,
                    RecentBookSelectionService recentBookSelectionService,
                    RecentTbsRepo recentTbsRepo,
                    FraudDetector fraudDetector,
                    ConfigStudy configuration,
                    TbsAnalytics analytics) {
        this.mProblemsRepository = problemsRepository;
        this.bookRepository = bookRepository;
        this.recentBookSelectionService = recentBookSelectionService;
        this.recentTbsRepo = recentTbsRepo;
        this.fraudDetector = fraudDetector;
        this.configuration = configuration;
        this.analytics = analytics;
    }

    /**
     * Load  chapters of book
     *
     * @param chapterIndex
     * @param bookDataManagerListener
     * @param forceReload
     */
    public void loadChapters(int chapterIndex, BookDataManagerListener bookDataManagerListener, boolean forceReload) {
        // Resolves the index by list position; an index at or past the list size, or no chapters
        // yet, yields null.
        String newChapterId = getChapterIdByIndex(chapterIndex);
        // Without forceReload the load always runs; with it, only a known chapter different from
        // the current one triggers it, so a forced reload of the current or an unknown index does
        // nothing.
        if (!forceReload ||
                newChapterId != null && !newChapterId.equals(chapterId)) {
            loadChapters(newChapterId, bookDataManagerListener);
        }
    }

    /**
     * Load First available chapter of book
     *
     * @param bookDataManagerListener
     */
    public void loadChapters(String requestChapterId, BookDataManagerListener bookDataManagerListener) {
        // Done first so a different id clears the old problems and problem id before the chapters
        // are handled or requested.
        setChapterId(requestChapterId);
        if (chapters != null) {
            handleLoadedChapters(bookDataManagerListener);

        } else {
            AnalyticsLogger.debug("chapters are NULL,  request from server");
            analytics.onChaptersLoadStarted();

            // Captured after setChapterId, so it is null when the chapter changed; a null captured
            // id never counts as stale in notTheCurrentChapterOrProblem.
            final String requestProblemId = problemId;
            NetworkResult networkResult = new NetworkResult<TBSBook>() {

                @Override
                public void onSuccess(TBSBook data, String responseMessage) {
                    AnalyticsLogger.debug("ON_SUCCESS_CHAPTERS");
                    analytics.onChaptersLoadSucceeded();

                    // A newer loadChapters or loadProblems may have changed the selection while
                    // this request ran; the listener is then not called at all.
                    if (notTheCurrentChapterOrProblem(requestChapterId, requestProblemId)) {
                        // state chaged untill request
                        return;
                    }

                    // An empty or missing chapter list is reported as FAILED_CHAPTERS and leaves
                    // the cached chapters untouched, so the next call requests them again.
                    List<ChapterData> chapters = data.getChapters();
                    if (chapters == null || chapters.isEmpty()) {
                        bookDataManagerListener.onError(FAILED_CHAPTERS);
                        return;
                    }

                    // The chapters are stored on the book as well as in the field, so the book
                    // object cached by insertBookToCache carries them.
                    tbsBook.setChapters(data.getChapters());
                    BookDataManager.this.chapters = data.getChapters();
                    handleLoadedChapters(bookDataManagerListener);
                }

                @Override
                public void onError(ErrorManager.SdkError error) {
                    analytics.onChaptersLoadFailed();

                    if (notTheCurrentChapterOrProblem(requestChapterId, requestProblemId)) {
                        // state chaged untill request execution
                        return;
                    }
                    // Clearing the chapter id also clears problems and problem id, so a failed
                    // load leaves no half-selected state.
                    setChapterId(null);
                    bookDataManagerListener.onError(error.getDescription());
                }
            };
            // tbsBook must already be set; the ISBN is read when the request is made, not when the
            // book was chosen.
            bookRepository.getChaptersByIsbn(tbsBook.getIsbn13(), networkResult);
        }
    }

    /**
     * Load problems
     *
     * @param problemIndex
     * @param bookDataManagerListener
     * @param forceReload
     */
    public void loadProblems(int problemIndex, BookDataManagerListener bookDataManagerListener, boolean forceReload) {
        // Same rules as the chapter overload: without forceReload it always loads, with it only a
        // known problem different from the current one is loaded.
        String newProblemId = getProblemIdByIndex(problemIndex);
        if (!forceReload ||
                newProblemId != null && !newProblemId.equals(problemId)) {
            loadProblems(newProblemId, bookDataManagerListener);
        }
    }

    /**
     * Load First available problems for chapter
     *
     * @param bookDataManagerListener
     */
    public void loadProblems(String requestProblemId, BookDataManagerListener bookDataManagerListener) {
        // A different id drops the cached solution, so loadSolutions will request it again.
        setProblemId(requestProblemId);

        // Problems already attached to the current chapter are reused; only a missing or empty
        // list goes to the network.
        ChapterData currentChapter = getCurrentChapter();
        if (currentChapter != null) {
            List<ProblemData> problems = currentChapter.getProblems();
            if (problems != null && !problems.isEmpty()) {
                this.problems = problems;
                handleLoadedProblems(bookDataManagerListener);
                return;
            }
        }

        // The captured chapter id lets both callbacks ignore answers that arrive after the chapter
        // was changed.
        final String requestChapterId = chapterId;
        analytics.onProblemsLoadStarted();

        NetworkResult networkResult = new NetworkResult<List<ProblemData>>() {

            @Override
            public void onSuccess(List<ProblemData> data, String responseMessage) {
                analytics.onProblemsLoadSucceeded();
                AnalyticsLogger.debug("ON_SUCCESS_PROBLEMS");

                if (notTheCurrentChapterOrProblem(requestChapterId, requestProblemId)) {
                    // state chaged untill request fulfillment
                    return;
                }

                // The chapter is looked up again because the chapter list may have been replaced
                // while the request ran; problems are attached to that chapter so a later visit
                // reuses them.
                ChapterData chapterData = getChapterById(requestChapterId);
                if (chapterData == null) {
                    bookDataManagerListener.onError(FAILED_CHAPTERS);
                    return;
                }

                if (data == null || data.isEmpty()) {
                    bookDataManagerListener.onError(FAILED_PROBLEMS);
                    return;
                }

                chapterData.setProblems(data);
                problems = data;
                handleLoadedProblems(bookDataManagerListener);

            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                analytics.onProblemsLoadFailed();
                AnalyticsLogger.debug(error.getDescription());

                // Only the chapter is checked here, unlike the success path, so an error is still
                // reported after a problem change within the same chapter.
                if (notTheCurrentChapter(requestChapterId)) {
                    // state chaged untill request fulfillment
                    return;
                }
                setProblemId(null);
                bookDataManagerListener.onError(error.getDescription());
            }
        };

        // Requires a current chapter; handleLoadedChapters or setChapterId must have selected one
        // that exists in the chapter list.
        mProblemsRepository.getProblemsByChapterId(tbsBook.getIsbn13(), getCurrentChapter().getId(), networkResult);
    }

    /**
     * Passing a null id makes handleLoadedChapters try the name first; for example "chapter 3"
     * matches a chapter named "Chapter 3" because the comparison ignores case.
     */
    public void loadChaptersWithName(String chapterName, BookDataManagerListener bookDataManagerListener) {
        requestedChapterName = chapterName;
        loadChapters(null, bookDataManagerListener);
    }

    /**
     * Setting the book before the request makes its ISBN and data available at once; the server's
     * copy replaces it on success.
     */
    public void loadTBSBook(TBSBook tbsBook, BookDataManagerListener loadTBSDataCallback) {
        this.tbsBook = tbsBook;
        loadTBSBook(tbsBook.getIsbn13(), loadTBSDataCallback);
    }

    /**
     * Load book information
     */
    public void loadTBSBook(String tbsBookIsbn13Id, BookDataManagerListener loadTBSDataCallback) {
        analytics.onBookLoadStarted();
        bookRepository.getBookDataByISBN(tbsBookIsbn13Id, new NetworkResult<TBSBook>() {
            @Override
            public void onSuccess(TBSBook data, String responseMessage) {
                analytics.onBookLoadSucceeded();

                // Must precede the assignment below: a changed ISBN makes setTbsBookIsbn13Id null
                // tbsBook and the chapters, and the fresh data is then stored over that.
                setTbsBookIsbn13Id(tbsBookIsbn13Id);
                tbsBook = data;

                AnalyticsLogger.debug("Book data updated [%s]", data.toJson());
                loadTBSDataCallback.onTBSBookLoaded(tbsBook);
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                analytics.onBookLoadFailed();
                loadTBSDataCallback.onError(error.getDescription());
            }
        });
    }

    public void loadSolutions(BookDataManagerListener bookDataManagerListener) {
        // Problem text is fetched only when the configuration enables it and the current problem
        // has a non-empty link.
        boolean isProblemPresentInTBS = configuration.getTbsProblemEnabled() && getCurrentProblem() != null && getCurrentProblem().getLink() != null && getCurrentProblem().getLink().length() > 0;
        if (!isProblemPresentInTBS) {
            problemContentData = new ProblemContentData();
            loadSolution(bookDataManagerListener);
            return;
        }

        // Both callbacks continue to loadSolution; on error the content is left empty, so
        // getCurrentProblemContent returns null and the solution still loads.
        mProblemsRepository.loadProblemContent(getCurrentProblem().getLink(), new ProblemContentProviderCallback() {
            @Override
            public void onFinished(String problemHtmlContent) {
                problemContentData = new ProblemContentData(problemHtmlContent);
                loadSolution(bookDataManagerListener);
            }

            @Override
            public void onError(String errorMessage) {
                problemContentData = new ProblemContentData();
                loadSolution(bookDataManagerListener);
            }
        });
    }

    /**
     * Runs the full solution path, which may answer from the cache, and hands back only the step
     * at stepNum; the chapter, problem and book callbacks are ignored.
     */
    public void loadStepDetails(int stepNum, final SolutionRefetchListener solutionRefetchListener) {
        loadSolutions(new BookDataManagerListener() {

            @Override
            public void onChaptersLoaded(List<ChapterData> chapterDataList, ChapterData chapters) {
            }

            @Override
            public void onProblemsLoaded(List<ProblemData> problemsDataList, ProblemData problems) {

            }

            @Override
            public void onSolutionLoaded(SolutionData solution, List<StepContent<Content>> stepContentList) {
                // stepNum is a zero-based position in the step list; with three steps, 3 or more
                // ends in onError.
                if (stepNum < stepContentList.size()) {
                    solutionRefetchListener.onSolutionLoaded(stepContentList.get(stepNum));
                } else {
                    onError("Error refetch data");
                }
            }

            @Override
            public void showProgress() {

            }

            @Override
            public void onError(String errorMessage) {
                solutionRefetchListener.onError(errorMessage);
            }

            @Override
            public void onTBSBookLoaded(TBSBook book) {

            }
        });
    }

    /**
     * Store the recent Chapter and Problem for the book
     */
    public void storeBookAndProblemSelection() {
        // Saves the selection only when both a current chapter and problem resolve, but records
        // the book as recent and caches it whenever a book is set.
        BookData currentBook = getBook();
        if (currentBook != null) {
            if (getCurrentChapter() != null && getCurrentProblem() != null) {
                currentBook.setLastAccessTime(System.currentTimeMillis());
                currentBook.setLastTbsChapter(getCurrentChapter().getId());
                currentBook.setLastTbsProblem(getCurrentProblem().getId());

                String isbn = getBook().getIsbn13();
                String chapterId = getCurrentChapter().getId();
                String problemId = getCurrentProblem().getId();
                // Only the ISBN and chapter id are kept for selection, which is what
                // getRecentChapterIdForBook reads back.
                tbsRecentBookDetails = new BookChapterSelection(isbn, chapterId);
                recentBookSelectionService.saveSelection(tbsRecentBookDetails);
            }
            RecentBook recentBook = getBook().toRecentBook();
            Logger.tag("RecentTbsRepo").d(" -> " + Thread.currentThread().getName());
            recentTbsRepo.addBook(recentBook);
            insertBookToCache();
        }
    }

    /**
     * True when the access details carry a non-empty restrictions array.
     */
    private boolean hasAccessRestrictions(TbsAccessDetails details) {
        return details.getAccessRestrictions() != null && details.getAccessRestrictions().length > 0;
    }

    /**
     * Only restricted details are reported to the fraud detector; its current state then decides,
     * and unrestricted details never count as restricted.
     */
    private boolean isRestrictedUser(TbsAccessDetails details) {
        if (hasAccessRestrictions(details)) {
            fraudDetector.onAction(details, "TBS");
            return !fraudDetector.getStateFlow().getValue().isAllowed();
        }
        return false;
    }

    /**
     * Save book data in storage
     */
    private void insertBookToCache() {
        bookRepository.insertToCache(getBook());
    }

    /**
     * Needs a current chapter and problem; otherwise the listener gets FAILED_SOLUTION without a
     * request.
     */
    private void loadSolution(final BookDataManagerListener listener) {
        if (getCurrentChapter() == null || getCurrentProblem() == null) {
            AnalyticsLogger.info("either chapter or problem is null");
            listener.onError(FAILED_SOLUTION);
            return;
        }

        // A cached solution is returned without contacting the server when it is fresh and matches
        // the current chapter and problem indexes.
        if (isSolutionCacheValid()) {
            listener.onSolutionLoaded(solution, solution.getSteps());
            AnalyticsLogger.info("using cached solution");
            return;
        }

        AnalyticsLogger.debug("chapter [%s], problem [%s]", getCurrentChapter().getId(), getCurrentProblem().getId());
        AnalyticsLogger.debug("set the state of loading to %s", stepsLoadState.name());

        analytics.onSolutionLoadStarted();

        // Captured before the request so an answer for a problem the user has left is dropped.
        final String requestChapterId = chapterId;
        final String requestProblemId = problemId;

        NetworkResult networkResult = new NetworkResult<SolutionData[]>() {

            @Override
            public void onSuccess(SolutionData[] data, String responseMessage) {
                AnalyticsLogger.debug("ON_SUCCESS_SOLUTION");
                analytics.onSolutionLoadSucceeded();

                if (notTheCurrentChapterOrProblem(requestChapterId, requestProblemId)) {
                    // state chaged untill request fulfillment
                    AnalyticsLogger.warn("response for previous request");
                    return;
                }

                if (data == null || data.length == 0) {
                    AnalyticsLogger.info("ON_FAILED_SOLUTION - no Solutions");
                    listener.onError(FAILED_SOLUTION);
                    return;
                }

                // Only the first solution in the response is used.
                SolutionData solutionData = data[0];
                TbsAccessDetails accessDetails = solutionData.getAccessDetails();

                // The solution is shown only when the access details grant access and the fraud
                // detector does not block a restricted user.
                if (shouldDisplaySolution(accessDetails) && !isRestrictedUser(accessDetails)) {
                    long timestamp = System.currentTimeMillis();
                    // Every step gets the same timestamp; isSolutionExpired reads it from the
                    // first step to decide cache freshness.
                    for (StepContent stepContent : solutionData.getSteps()) {
                        stepContent.setObtainmentTimestamp(timestamp);
                    }

                    solution = solutionData;
                    listener.onSolutionLoaded(solutionData, solutionData.getSteps());

                } else {
                    // With access details present, the limit message is sent when the server flags
                    // the limit or the fraud detector blocks; otherwise the unknown-reason
                    // purchase error is sent.
                    if (accessDetails != null) {
                        if (!accessDetails.isTbsLimitError() && fraudDetector.getStateFlow().getValue().isAllowed()) {
                            AnalyticsLogger.info("PURCHASE_ERROR");
                            listener.onError(PURCHASE_ERROR_UNKNOWN_REASON);
                        } else {
                            AnalyticsLogger.warn("REACHED TBS LIMIT");
                            listener.onError("TBS limit reached");
                        }
                    } else {
                        AnalyticsLogger.info("PURCHASE_ERROR");
                        listener.onError(PURCHASE_ERROR_UNKNOWN_REASON);
                    }
                }
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                analytics.onSolutionLoadFailed();

                if (notTheCurrentChapterOrProblem(requestChapterId, requestProblemId)) {
                    // state chaged untill request fulfillment
                    AnalyticsLogger.warn("error for previous request, ignore [%s]", error.getDescription());
                    return;
                }

                listener.onError(error.getDescription());
            }
        };
        AnalyticsLogger.debug("solutionId = " + getCurrentProblem().getId());
        // The chapter and problem indexes are the items' own getIndex values, not list positions;
        // UNDEFINED_INDEX is passed if the ids are not found.
        mProblemsRepository.getSolutionByProblemId(getChapterIndexById(chapterId), getProblemIndexById(problemId), getCurrentProblem().getId(), tbsBook.getIsbn13(), networkResult);
    }

    /**
     * A null request id is never treated as stale.
     */
    private boolean notTheCurrentChapter(String chapterId) {
        return chapterId != null && !chapterId.equals(this.chapterId);
    }

    /**
     * Stale when either captured id is non-null and differs from the current one.
     */
    private boolean notTheCurrentChapterOrProblem(String chapterId, String problemId) {
        return (chapterId != null && !chapterId.equals(this.chapterId)) ||
                (problemId != null && !problemId.equals(this.problemId));
    }

    /**
     * Missing access details count as no access.
     */
    private boolean shouldDisplaySolution(TbsAccessDetails accessDetails) {
        return accessDetails != null && accessDetails.hasAccess;
    }

    /**
     * An id not in the problem list is cleared, and an empty id falls back to the first problem,
     * or stays null when the list is empty.
     */
    private void handleLoadedProblems(BookDataManagerListener bookDataManagerListener) {
        if (!checkProblemIdCorrect(problemId)) {
            setProblemId(null);
        }
        if (TextUtils.isEmpty(problemId)) {
            setProblemIdToFirst();
        }

        bookDataManagerListener.onProblemsLoaded(getProblems(), getCurrentProblem());
    }

    /**
     * Picks the chapter in this order: the current id if it exists in the list, the requested
     * name, the stored recent chapter for this ISBN, then the first chapter.
     */
    private void handleLoadedChapters(BookDataManagerListener bookDataManagerListener) {
        // chapters already loaded
        List<ChapterData> chapters = getChapters();

        if (!checkChapterIdCorrect(chapterId)) {
            setChapterId(null);
        }

        // The requested name is consumed only when this step runs; if a valid id was already set
        // it stays pending for a later load.
        if (TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(requestedChapterName)) {
            setChapterId(getChapterIdByName(chapters, requestedChapterName));
            requestedChapterName = null;
        }

        if (TextUtils.isEmpty(chapterId)) {
            setChapterId(getRecentChapterIdForBook());
        }

        if (TextUtils.isEmpty(chapterId)) {
            setChapterIdToFirst();
        }

        bookDataManagerListener.onChaptersLoaded(getChapters(), getCurrentChapter());
    }

    /**
     * Recent Chapter selection for a particular book
     *
     * @return Chapter Id selection for a given book
     */
    private String getRecentChapterIdForBook() {
        // The stored selection applies only when its ISBN equals the current book's ISBN.
        if (tbsRecentBookDetails != null && tbsRecentBookDetails.isbn != null &&
                tbsBook != null && tbsBook.getIsbn13() != null && tbsBook.getIsbn13().equals(tbsRecentBookDetails.isbn)) {
            return tbsRecentBookDetails.chapterId;
        }
        return null;
    }

    private boolean checkChapterIdCorrect(String chapterId) {
        return getChapterIndexById(chapterId) != UNDEFINED_INDEX;
    }

    private boolean checkProblemIdCorrect(String problemId) {
        return getProblemIndexById(problemId) != UNDEFINED_INDEX;
    }

    /**
     * Returns the matched chapter's own getIndex value, not its list position.
     */
    private int getChapterIndexById(String chapterId) {
        if (this.chapters != null) {
            for (ChapterData chapterData : this.chapters) {
                if (chapterData.getId().equals(chapterId)) {
                    return chapterData.getIndex();
                }
            }
        }

        return UNDEFINED_INDEX;
    }

    private ChapterData getChapterById(String chapterId) {
        if (chapters != null && chapterId != null) {
            for (ChapterData chapterData : chapters) {
                if (chapterData.getId().equals(chapterId)) {
                    return chapterData;
                }
            }
        }
        return null;
    }

    /**
     * Case-insensitive name match; the first hit wins and no hit gives null.
     */
    private String getChapterIdByName(List<ChapterData> chapters, String chapterName) {
        return chapters.stream()
                .filter(chapter -> chapterName.equalsIgnoreCase(chapter.getName()))
                .map(ChapterData::getId)
                .findFirst()
                .orElse(null);
    }

    /**
     * Uses list position, the opposite direction of getChapterIndexById, which returns
     * ChapterData.getIndex.
     */
    private String getChapterIdByIndex(int chapterIndex) {
        if (chapters != null && chapterIndex < chapters.size()) {
            return chapters.get(chapterIndex).getId();
        }

        return null;
    }

    /**
     * Any change, or null, drops the problems and the problem id, which in turn drops the
     * solution; setting the same id keeps them.
     */
    private void setChapterId(String chapterId) {
        if (chapterId == null || !chapterId.equals(this.chapterId)) {
            problems = null;
            setProblemId(null);
        }

        this.chapterId = chapterId;
    }

    private void setChapterIdToFirst() {
        setChapterId(getChapterIdByIndex(0));
    }

    private int getProblemIndexById(String problemId) {
        if (problems != null) {
            for (ProblemData problemData : problems) {
                if (problemData.getId().equals(problemId)) {
                    return problemData.getIndex();
                }
            }
        }

        return UNDEFINED_INDEX;
    }

    /**
     * Position-based like getChapterIdByIndex; no problems or an index at or past the size gives
     * null.
     */
    private String getProblemIdByIndex(int problemIndex) {
        if (problems != null && problemIndex < problems.size()) {
            return problems.get(problemIndex).getId();
        }

        return null;
    }

    /**
     * Any change, or null, clears the cached solution; the same id keeps it.
     */
    private void setProblemId(String problemId) {
        if (problemId == null || !problemId.equals(this.problemId)) {
            solution = null;
        }
        this.problemId = problemId;
    }

    private void setProblemIdToFirst() {
        setProblemId(getProblemIdByIndex(0));
    }

    public TBSBook getBook() {
        return tbsBook;
    }

    /**
     * A null ISBN keeps the current book and selection; a new one clears book, chapters and
     * chapter selection.
     */
    public void setTbsBookIsbn13Id(String tbsBookIsbn13Id) {
        if (tbsBookIsbn13Id != null && !tbsBookIsbn13Id.equals(this.tbsBookIsbn13Id)) {
            tbsBook = null;
            chapters = null;
            setChapterId(null);
        }
        this.tbsBookIsbn13Id = tbsBookIsbn13Id;
    }

    public List<ChapterData> getChapters() {
        return chapters;
    }

    /**
     * Resolved by id on every call, so it returns null once the id is missing from the current
     * chapter list.
     */
    public ChapterData getCurrentChapter() {
        return getChapterById(chapterId);
    }

    /**
     * Null when no problem id is set, no problems are loaded, or the id is not in the list.
     */
    public ProblemData getCurrentProblem() {
        if (!TextUtils.isEmpty(problemId) && problems != null) {
            for (ProblemData problemData : problems) {
                if (problemData.getId().equals(problemId)) {
                    return problemData;
                }
            }
        }
        return null;
    }

    /**
     * Empty content is reported as null.
     */
    public String getCurrentProblemContent() {
        return problemContentData != null && !TextUtils.isEmpty(problemContentData.getHtmlContent()) ? problemContentData.getHtmlContent() : null;
    }

    public List<ProblemData> getProblems() {
        return problems;
    }

    public SolutionData getSolutionData() {
        return solution;
    }

    /**
     * The cache holds only when the solution has steps, is still fresh, and was made for the
     * indexes of the current chapter and problem.
     */
    private boolean isSolutionCacheValid() {
        return solution != null &&
                solution.getSteps() != null &&
                solution.getSteps().size() > 0 &&
                isSolutionExpired() &&
                solution.getChapterIndex() == getChapterIndexById(chapterId) &&
                solution.getProblemIndex() == getProblemIndexById(problemId);
    }

    /**
     * True while the age is under the timeout: steps obtained 10 minutes ago give 600000 < 780000
     * and stay valid, after 14 minutes they do not.
     */
    private boolean isSolutionExpired() {
        return System.currentTimeMillis() - solution.getSteps().get(0).getObtainmentTimestamp() < TBS_EXPIRATION_TIMEOUT;
    }

    // The older screens' form (tbs.player: DetailsActivity, SolutionsPlayerActivity): a manager made for one book, which
    // posts each result to the screen's handler (the codes of the screens' handleMessage) and keeps the solution's
    // steps (tbs.models' StepData, loaded and measured) in a SolutionDataManager.
    private Handler handler;
    /**
     * Created only by the handler-based constructor; the step-list methods below rely on it.
     */
    private SolutionDataManager solutionDataManager;

    /**
     * Analytics, configuration, the fraud detector and the recent-book services are passed as null
     * here, so the methods that use them need the injected constructor.
     */
    public BookDataManager(TBSBook book, BookRepository bookRepository, Handler handler,
                           ProblemsRepository problemsRepository, TaskCalcService taskCalcService) {
        this(bookRepository, problemsRepository, null, null, null, null, null);
        this.tbsBook = book;
        this.handler = handler;
        // The chapters come from the book object, so a book passed with its chapters needs no
        // chapter request before selecting one.
        this.chapters = book.getChapters();
        solutionDataManager = new SolutionDataManager(taskCalcService);
        // Every finished step, whether it failed or was prepared, posts its index and counts
        // toward onStepPrepared.
        solutionDataManager.attachListener(new IStepReadyListener() {
            public void onStepContentLoaded(int stepIndex) {}
            public void onStepContentFailed(int stepIndex) { send(13, stepIndex); onStepPrepared(); }
            public void onPrepareStepSuccess(int stepIndex) { send(12, stepIndex); onStepPrepared(); }
            public void onPrepareStepError(int stepIndex) { send(13, stepIndex); onStepPrepared(); }
            public void allContentReceived(boolean isValidContent) {}
            public void allStepsReady() {}
        });
    }

    /**
     * Number of steps finished since the last reset; reset before each new set of steps is handed
     * to the SolutionDataManager.
     */
    private int preparedSteps;

    private void onStepPrepared() {
        // Fires once the count equals the step list size; with three steps, two ready and one
        // failed reach 3 and post 14.
        if (++preparedSteps == solutionDataManager.getSteps().size()) {
            solutionDataManager.setStepsLoadState(SolutionDataManager.StepsLoadingState.IDLE);
            send(14, null);
        }
    }

    /**
     * Posts to the handler's own thread, so the screen receives results in order of sending.
     */
    private void send(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    /** The book's chapters (1, or 2 when it has none, 8 offline); a book known by its ISBN alone gets its details too (15). */
    public void requestChapters() {
        // A book without a title gets its details in a separate request; that result and the
        // chapters may arrive in either order, and a failed details request posts nothing.
        if (tbsBook.getTitle() == null) {
            bookRepository.getBookDataByISBN(tbsBook.getIsbn13(), new NetworkResult<TBSBook>() {
                public void onSuccess(TBSBook data, String responseMessage) {
                    tbsBook.readBookData(data);
                    send(15, null);
                }

                public void onError(ErrorManager.SdkError error) {}
            });
        }
        bookRepository.getChaptersByIsbn(tbsBook.getIsbn13(), new NetworkResult<TBSBook>() {
            public void onSuccess(TBSBook data, String responseMessage) {
                if (data.getChapters() == null || data.getChapters().isEmpty()) {
                    send(2, null);
                    return;
                }
                tbsBook.setChapters(data.getChapters());
                chapters = tbsBook.getChapters();
                send(1, null);
            }

            public void onError(ErrorManager.SdkError error) {
                // A network error is told apart from other failures, which are reported like an
                // empty chapter list.
                send(error == ErrorManager.SdkError.NetworkError ? 8 : 2, null);
            }
        });
    }

    /** A chapter's problems, kept on the chapter (3, or 4 when it has none, 8 offline). */
    public void requestProblems(final String requestChapterId) {
        // Problems may be requested for a chapter other than the current one; they are kept on
        // that chapter for later selection.
        mProblemsRepository.getProblemsByChapterId(tbsBook.getIsbn13(), requestChapterId, new NetworkResult<List<ProblemData>>() {
            public void onSuccess(List<ProblemData> data, String responseMessage) {
                if (data == null || data.isEmpty()) {
                    send(4, null);
                    return;
                }
                ChapterData chapter = getChapterById(requestChapterId);
                if (chapter != null && data != null && !data.isEmpty()) {
                    chapter.setProblems(data);
                    // The current problem list changes only when the answer is for the current
                    // chapter.
                    if (requestChapterId.equals(chapterId)) {
                        problems = data;
                    }
                }
                send(3, null);
            }

            public void onError(ErrorManager.SdkError error) {
                send(error == ErrorManager.SdkError.NetworkError ? 8 : 4, null);
            }
        });
    }

    public void setCurrentChapterByIndex(int index) {
        setCurrentChapterByChapterId(getChapterIdByIndex(index));
    }

    /**
     * Takes over the problems already attached to the chosen chapter, or null when none are
     * loaded.
     */
    public void setCurrentChapterByChapterId(String id) {
        setChapterId(id);
        ChapterData chapter = getCurrentChapter();
        problems = chapter != null ? chapter.getProblems() : null;
    }

    public void setCurrentProblemByIndex(int index) {
        setProblemId(getProblemIdByIndex(index));
    }

    public void setCurrentProblemByProblemId(String id) {
        setProblemId(id);
    }

    /**
     * The problem's solution, as the server answers it for this user: one it opens (6, then its steps load: 12/13 a
     * step, 14 all), one it holds back (11, the paywall), none (7 without a text), an error (7 with its text, 8 offline).
     */
    public void requestSolutions(final String requestProblemId) {
        // Needs a current chapter and problem; their indexes are sent with the request and given
        // to the built steps.
        final ProblemData problem = getCurrentProblem();
        final ChapterData chapter = getCurrentChapter();
        solutionDataManager.startedLoadingSolutions();
        mProblemsRepository.getSolutionByProblemId(chapter.getIndex(), problem.getIndex(), requestProblemId, tbsBook.getIsbn13(),
                new NetworkResult<SolutionData[]>() {
            public void onSuccess(SolutionData[] data, String responseMessage) {
                // Answers for a problem that is no longer current are dropped.
                if (!requestProblemId.equals(problemId)) {
                    return;
                }
                if (data == null || data.length == 0) {
                    send(7, null);
                } else if (!shouldDisplaySolution(data[0].getAccessDetails())) {
                    send(11, null);
                } else {
                    solution = data[0];
                    com.pelnenix.tbs.datamodels.local.SolutionData steps = new com.pelnenix.tbs.datamodels.local.SolutionData(
                            chapter.getIndex(), problem.getIndex());
                    steps.setId(solution.getId());
                    steps.setContentType(solution.getContentType());
                    // One step object per server step; content types containing "image" become
                    // bitmap steps, all others HTML steps, each keeping the step's link and
                    // comment count.
                    com.pelnenix.tbs.models.local.StepData[] stepData = new com.pelnenix.tbs.models.local.StepData[solution.getSteps().size()];
                    for (int i = 0; i < stepData.length; i++) {
                        StepContent<Content> content = solution.getSteps().get(i);
                        stepData[i] = solution.getContentType().contains("image")
                                ? new StepDataBitmap(i, chapter.getIndex(), problem.getIndex(), PelnenixStudyApp.getSDKInjector().getNetworkLayer())
                                : new StepDataHtml(i, chapter.getIndex(), problem.getIndex(), PelnenixStudyApp.getSDKInjector().getNetworkLayer());
                        stepData[i].setCommentCount(content.getStepData().getCommentCount());
                        stepData[i].setLink(content.getContentUrl());
                    }
                    steps.setSteps(stepData);
                    // 6 is posted before the steps start loading, so the screen hears of the
                    // solution before any 12, 13 or 14.
                    send(6, null);
                    onSolutionDataUpdate(steps);
                }
            }

            public void onError(ErrorManager.SdkError error) {
                send(error == ErrorManager.SdkError.NetworkError ? 8 : 7, error.getDescription());
            }
        });
    }

    /** Asked again as free: the server still decides whether this user may see it (a held-back one is 11 again). */
    public void requestFreeSolutions(String requestProblemId) {
        requestSolutions(requestProblemId);
    }

    /** Shows these steps: their contents load and are measured, then 14. */
    public void onSolutionDataUpdate(com.pelnenix.tbs.datamodels.local.SolutionData steps) {
        // A solution with the same id is kept; otherwise a new one is built from the steps'
        // indexes, id and content type, without a step list.
        if (solution == null || !steps.getId().equals(solution.getId())) {
            solution = new SolutionData(steps.getChapterIndex(), steps.getProblemIndex());
            solution.setId(steps.getId());
            solution.setContentType(steps.getContentType());
        }
        // Reset before loading so the count toward 14 starts from zero for these steps.
        preparedSteps = 0;
        solutionDataManager.setSolutionData(steps);
        solutionDataManager.downloadStepsContent();
    }

    /** The paywall's one blurred step in place of the solution. */
    public void setBlurredSolution() {
        ChapterData chapter = getCurrentChapter();
        ProblemData problem = getCurrentProblem();
        // Index 0 is used for a chapter or problem that cannot be resolved.
        preparedSteps = 0;
        solutionDataManager.setSolutionData(com.pelnenix.tbs.datamodels.local.SolutionData.getBlurredSolutionData(
                chapter != null ? chapter.getIndex() : 0, problem != null ? problem.getIndex() : 0));
        solutionDataManager.downloadStepsContent();
    }

    public ArrayList<com.pelnenix.tbs.models.local.StepData> getSteps() {
        return solutionDataManager.getSteps();
    }

    public com.pelnenix.tbs.models.local.StepData getStepData(int index) {
        return solutionDataManager.getStepData(index);
    }

    /**
     * Delegates to the SolutionDataManager, which must exist, as only the handler-based
     * constructor creates it.
     */
    public int getCount() {
        return solutionDataManager.getSolutionsCount();
    }

    public boolean allStepsOpen() {
        return solutionDataManager.allStepsOpen();
    }

    public boolean allStepsClosed() {
        return solutionDataManager.allStepsClosed();
    }

    public void prepareFullView() {
        solutionDataManager.prepareFullView();
    }

    public FullViewItem[] getStepsAsFullViewItems() {
        return solutionDataManager.getStepsAsFullViewItems();
    }

    /**
     * Callbacks of the listener-based loads: onTBSBookLoaded from loadTBSBook, the list callbacks
     * from the chapter and problem loads, onSolutionLoaded from loadSolution, and onError from any
     * of them; showProgress is not called by this class.
     */
    public interface BookDataManagerListener {
        void onTBSBookLoaded(TBSBook book);

        void onChaptersLoaded(List<ChapterData> chaptersList, ChapterData currentChapterData);

        void onProblemsLoaded(List<ProblemData> problemData, ProblemData currentProblemData);

        void onSolutionLoaded(SolutionData solutionData, List<StepContent<Content>> stepContentList);

        void showProgress();

        void onError(String error);
    }

    /**
     * Receives the single step picked by loadStepDetails, or the error of the solution load.
     */
    public interface SolutionRefetchListener {
        void onSolutionLoaded(StepContent stepContent);

        void onError(String error);
    }

    /**
     * This class stores only IN_PROGRESS, in stepsLoadState.
     */
    public enum StepsLoadingState {
        IN_PROGRESS,
        IDLE
    }
}
