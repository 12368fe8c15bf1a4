/*
 * Presenter for a chapters screen that gets its collaborators through constructor injection and
 * records which chapter of the current book the user picked. Of the contract methods, only
 * updateSelection does any work. It pairs the held book's ISBN-13 with a chapter id and passes
 * that pair to the recent-selection service. The remaining overrides have empty bodies.
 */
package com.pelnenix.tbs.screens.chapters;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import recentbooks.BookChapterSelection;
import recentbooks.RecentBookSelectionService;

import analytics.TbsAnalytics;

/**
 * Under javax.inject scoping, the component that owns this scope hands out a single instance. The
 * tbsBook field is therefore shared by every caller that gets the presenter from that component.
 */
@Singleton
public class ChaptersPresenter implements ChaptersContract.Presenter {

    private final UserService mUserService;
    /**
     * Book whose ISBN-13 keys every saved selection. It is not final and is read by
     * updateSelection, so it must hold a book before that call.
     */
    private TBSBook tbsBook;
    private final BookDataManager bookDataManager;
    private final RecentBookSelectionService mRecentBookSelectionService;
    private final BookRepository mBookRepository;
    private final ProblemsRepository mProblemsRepository;
    private final TaskCalcService mTaskCalcService;
    private final TbsAnalytics mTbsAnalytics;

    @Inject
    public ChaptersPresenter(BookDataManager bookDataManager,
                             RecentBookSelectionService recentBookSelectionService,
                             BookRepository bookRepository,
                             ProblemsRepository problemsRepository,
                             TaskCalcService taskCalcService,
                             TbsAnalytics tbsAnalytics,
                             UserService userService
    ) {
        this.bookDataManager = bookDataManager;
        mRecentBookSelectionService = recentBookSelectionService;
        mBookRepository = bookRepository;
        mProblemsRepository = problemsRepository;
        mTaskCalcService = taskCalcService;
        mTbsAnalytics = tbsAnalytics;
        mUserService = userService;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadBookData() {

    }

    @Override
    public void requestChapters() {

    }


    @Override
    public void updateSelection(String chapterId) {
        // The selection ties the chapter id to this book's ISBN-13, so the same chapter id under
        // two different books is saved as two distinct selections.
        BookChapterSelection selection = new BookChapterSelection(tbsBook.getIsbn13(), chapterId);

        mRecentBookSelectionService.saveSelection(selection);
    }

    @Override
    public void setTbsBook(TBSBook book) {

    }
}
