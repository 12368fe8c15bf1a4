/*
 * Defines the two-way contract for a solutions screen. The presenter calls ContentAccessView to
 * render state: progress, errors, pickers, steps, banners and modals. The view calls Presenter for
 * user actions, subscription and feedback events, and the current book, chapter and problem.
 * SolutionsPresenter implements Presenter and holds a ContentAccessView, so every screen update
 * flows from presenter callbacks into these view methods.
 */
package com.pelnenix.tbs.screens.solutions;

import com.pelnenix.bookmarksdata.internal.BookmarkData;
import com.pelnenix.contentfeedback.events.DisplayFeedbackCountersEvent;
import com.pelnenix.contentfeedback.events.DisplayFeedbackEvent;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.screens.solutions.entities.TbsShareData;

import java.util.List;

public interface SolutionsContract {

    /**
     * Only renders state or opens other screens; the presenter decides which of these methods to
     * call and when.
     */
    interface ContentAccessView {

        void logOutInProcess(boolean logoutFinished);

        void displayTbsLimitModal();

        void hideContentFeedbackView();

        void hideErrorView();

        void removeNonSubscriberView();

        void hideProblem();

        void hideFafContent();

        void hideTbsLimitModal();

        void openFullView(TbsShareData bookData, int selectedStepIndex);

        void openProblemFullView(String problemContent, String chapterName, String problemName);

        void setContentFeedbackId(String solutionId);

        /**
         * The presenter uses pickerType 0 for the chapter list and 1 for the problem list, and
         * passes null data with type 1 to clear the problems.
         */
        void setPickerData(int pickerType, String[] pickerData);

        void setPickerSelection(int pickerType, int selectedIndex);

        void setPickerTitle(String chapterName, String problemName);

        /**
         * The index is the problem's position in the list last sent as picker type 1 data.
         */
        void setProblemsPickerSelection(int problemIndex);

        void setSolutionSteps(List<StepContent<Content>> stepContent);

        void showBlurredSteps();

        void showContentFeedbackView();

        void showFacebookError();

        void showFirstFreeBanner();

        void showGenericError();

        void showNetworkError();

        void showNonSubscriberView();

        void showProblem(String problemHtmlContent);

        void showProgressView();

        void showSolutionsInProgress();

        /**
         * The presenter passes "chapter" or "problem" to say which level of the lookup failed.
         */
        void showSolutionsNotFoundError(String type);

        void startSharing(TbsShareData bookData);

        void removeProgressView();

        void updateToolbarTitle(String title);
    }

    interface Presenter {

        ChapterData getChapterData();

        ProblemData getProblemData();

        TBSBook getTbsBook();

        void handleDisplayFeedbackCountersEvent(DisplayFeedbackCountersEvent countersEvent);

        void handleDisplayFeedbackEvent(DisplayFeedbackEvent feedbackEvent);

        void handleFirstFreeBanner(boolean firstFreeBanner);

        void handleSubscriptionUpdate(boolean isSubscriber);

        void hideSolutions();

        void loadSolutions();

        void menuItemShareClicked();

        void onPickerItemSelected(int dialogType, int selectedIndex);

        void reportEndlessLoading();

        void reportTbsLimitModalDisplayed();

        void setVideoProgressTimeStamp(String problemId, int secondCounter);

        void showSolutions();

        /**
         * Begins the loading chain; bookJson is parsed into a book before any data is requested.
         */
        void start(String initialChapterId, String chapterName, String initialProblemId, String bookJson, String analyticsSource, int matchScore);

        void stepViewBodyClicked(int clickedStep);

        void storeBookAndProblemSelection();

        void trackVideoThumbnailClicked();

        boolean isVideoEnabled();

        boolean isBookmarked();

        String getBookmarkId();

        BookmarkData provideBookmarkData();

        void problemClicked();

        boolean contentReadyForShowingRateUs();

        TbsShareData getBookDataForShare();

        boolean isProblemEnabled();
    }
}
