/*
 * Declares the callback interfaces through which chapter, problem, solution-step, network,
 * book-refresh and solution-request results are reported, plus three operations for storing the
 * current selection and changing chapter or problem indices. updateChapterIndex and indexChanged
 * report their outcome only through onSuccessfulChange on the callback they are given.
 */
package com.pelnenix.tbs.repository;

import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.SolutionData;

import java.util.List;

public interface TbsDataSource {

    public interface ChaptersCallBack {
        void loadProblemsAndUpdateToolbar(final String chapterName);

        void onSuccess(final ChapterData chapterData, List<String> chapterProblems, int chapterIndex);

        void onChaptersNotReady();

        void onError(final String string);
    }

    /**
     * Generic over the problem data type, which is passed back together with its index.
     */
    public interface ProblemsCallback<T> {
        void onSuccess(final T problemData, int problemIndex);

        void onError(final String message);
    }

    public interface SolutionsStepsCallback {
        void onStartLoadingSolutions();

        void onSuccessfullyLoadedDataForSolution(SolutionData solutionData);

        /**
         * Receives the prepared steps as a FullViewItem array, the type
         * SolutionDataManager.getStepsAsFullViewItems returns.
         */
        void allStepsReady(FullViewItem[] fullViewItemsArr);

        void allContentReceivedWithFailure();

        void allContentReceivedSuccessfully();
    }

    public interface ChapterUpdatedCallback {
        void onSuccessfulChange(int newChapterIndex);
    }

    public interface IndexChangeCallback {
        void onSuccessfulChange(int newIndex);
    }

    public interface ShowSolutionsCallback {
        void onStart();

        void onSuccess(String contentType);

        void onFail();

        void onFinish();
    }

    public interface NetworkResultCallback<T> {
        /**
         * The content type travels with the result, as it does in ShowSolutionsCallback.onSuccess.
         */
        void onSuccess(T resultData, String contentType);

        void onError(final String string);
    }

    public interface RefreshBookCallback {
        public void onSuccess(String newBookISBN);

        public void onError();
    }

    public interface RequestSolutionCallback {
        public void onStartedLoadingSolutions(String currentChapterId, String currentProblemId);

        void onError(final String message);
    }

    public interface BlurredSolutionCallback {
        public void onBlurredSolutionCalled(int chapterIndex, int problemIndex);
    }

    public void storeBookAndProblemSelection();

    public void updateChapterIndex(final String chapterId, final ChapterUpdatedCallback callback);

    /**
     * Takes both new indices together but reports only a single new index to its callback.
     */
    public void indexChanged(final int newChapterIndex, final int newProblemIndex, final IndexChangeCallback indexChangeCallback);


}
