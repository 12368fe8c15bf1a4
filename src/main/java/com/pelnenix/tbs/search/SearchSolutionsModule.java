/*
 * Drives the textbook-solutions search screen, sending keyword and next-page queries to
 * BookRepository tagged "tbs-book-mobile". While the screen is blank, it shows the recently viewed
 * solutions from RecentTbsRepo instead. An Rx subscription keeps that list current and is replaced
 * on each showBlank. Tapping a search result or a recent entry records analytics and opens the
 * solution screen built by IntentUtils, falling back to a deep link when no activity handles that
 * intent. The not-found view offers posting a question, gated by subscription state, and the blank
 * view's scan area starts BarcodeScannerActivity.
 */
package com.pelnenix.tbs.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.DeepLinks;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.navigation.CrossAppNavigation;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.search.SearchModule;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.RecentBooksService.RecentBooksStorage;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.services.observableRepo.DataStateUpdate;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.search.adapters.RecentSolutionsAdapter;
import com.pelnenix.tbs.search.adapters.SearchSolutionsAdapter;
import com.pelnenix.ui.views.QuickReturnRecyclerView;
import com.pelnenix.utils.IntentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import analytics.TbsAnalytics;

import javax.inject.Inject;

import subscription.SubscriptionManager;

public class SearchSolutionsModule extends SearchModule<BookData> implements View.OnClickListener {

    /**
     * Rebuilt on every showBlank; the recent-item click listener and the ContentUpdated handler
     * both read this field, so they act on the newest adapter.
     */
    private RecentSolutionsAdapter recentSolutionsAdapter;
    /**
     * Set only by inflateBlankSearchLayout, which must therefore run before showBlank, or
     * showBlank dereferences a null view.
     */
    private RecyclerView recentSolutionsRecyclerView;
    /**
     * Besides being shown or hidden, this view supplies the context used to start the scanner.
     */
    private View recentSolutionsTitle;
    /**
     * Holds the single live subscription to recent-solution changes; registerForRecentTbsChanges
     * disposes the old one before storing a new one.
     */
    private Disposable recentTbsChangesDisposable;

    @Inject
    SearchQuestionAnalytics searchQuestionAnalytics;

    @Inject
    SearchSolutionsAnalytics searchSolutionsAnalytics;

    @Inject
    RecentBooksStorage recentBooksStorage;

    @Inject
    RecentTbsRepo recentTbsRepo;

    @Inject
    BookRepository bookRepository;

    @Inject
    PostQuestionService postQuestionService;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    CrossAppNavigation crossAppNavigation;

    @Inject
    UnifiedSearchAnalytics unifiedSearchAnalytics;

    public SearchSolutionsModule(Activity searchHost, QuickReturnRecyclerView resultsList, LinearLayout searchNotFound, LinearLayout searchFail, SearchView searchView,
                                 SearchSolutionsAnalytics searchSolutionsAnalytics, UnifiedSearchAnalytics unifiedSearchAnalytics, RecentBooksService recentBooksService, BookRepository bookRepository) {
        super(searchHost, resultsList, searchNotFound, searchFail, searchView);

        // The activity's services are the component's singletons, which the injector sets here too.
        // Must run before anything below reads the injected fields.
        PelnenixStudyApp.getStudyAppInjector().inject(this);

        initPromoBanner(SearchType.QNA, R.drawable.search_promo_icon, R.string.tbs_search_promo_banner, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the constructor this name resolves to the searchSolutionsAnalytics
                // parameter, not the injected field, so the banner tap is tracked on the object
                // the caller passed in.
                searchSolutionsAnalytics.trackPromoBannerClicked();
            }
        });
    }

    @Override
    public int getSearchFilterHint() {
        return R.string.books_search_hint;
    }

    @Override
    protected int getNoResultsText() {
        return R.string.tbs_search_results_not_found;
    }

    @Override
    protected int getSearchNotFoundLayout() {
        return R.layout.searching_not_found_tbs;
    }

    @Override
    public void setActive(boolean isActive) {
        if (isActive) {
            // Tracked on every call with true, so activating the module twice records two
            // openings.
            searchSolutionsAnalytics.trackSearchOpened();
        }

        super.setActive(isActive);
    }

    @Override
    public void trackSearchScreenOpened() {
        // The opening is tracked on activation (setActive).
    }

    @Override
    public SearchAdapter<BookData> newSearchAdapter() {
        return new SearchSolutionsAdapter(this, this);
    }

    @Override
    protected void showBlank() {
        // The base blank state is shown first, and the recent list is then rebuilt from local data
        // on each call.
        super.showBlank();

        registerForRecentTbsChanges();

        // The same list is used for the visibility check and handed to the new adapter. With no
        // entries, both the list and its title are hidden, but the adapter is still created with
        // the empty list.
        final List<RecentBook> localData = recentTbsRepo.getLocalData();
        if (localData.size() == 0) {
            recentSolutionsRecyclerView.setVisibility(View.GONE);
            recentSolutionsTitle.setVisibility(View.GONE);
        }
        else {
            recentSolutionsRecyclerView.setVisibility(View.VISIBLE);
            recentSolutionsTitle.setVisibility(View.VISIBLE);
        }

        recentSolutionsAdapter = new RecentSolutionsAdapter(R.layout.solution_list_item, localData, new RecentSolutionsAdapter.onRecentSolutionAdapterListener() {
            @Override
            public void itemClicked(int position) {
                // The field is read at click time, so the position is looked up in the adapter
                // currently stored there.
                BookData book = recentSolutionsAdapter.getBook(position);
                // true marks the click as coming from the recent list, which sets both the
                // analytics flag and the viewed source.
                onBookClicked(book, true);
            }
        });

        recentSolutionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        recentSolutionsRecyclerView.setAdapter(recentSolutionsAdapter);
    }

    private void registerForRecentTbsChanges() {
        // Disposing first keeps one subscription at a time, so repeated blank states do not stack
        // handlers that would each call setData.
        if (recentTbsChangesDisposable != null) {
            recentTbsChangesDisposable.dispose();
        }
        // Repository work is subscribed on the io scheduler and results are delivered on the main
        // thread, where touching the adapter is allowed.
        recentTbsChangesDisposable = recentTbsRepo.observeDataChanges().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> onRecentTbsLoadStateChanged(state));
    }

    private void onRecentTbsLoadStateChanged(DataStateUpdate.State loadState) {
        // Only ContentUpdated refreshes the list; every other state is ignored, and the visibility
        // chosen in showBlank is not recomputed here.
        switch (loadState) {
            case ContentUpdated:
                // The event carries only a state, so the fresh list is read back from the
                // repository.
                recentSolutionsAdapter.setData(recentTbsRepo.getLocalData());
                break;
            default:
                break;
        }
    }

    @Override
    protected void query(String query, NetworkResult<BookData[]> queryResult) {
        // Both the first page and later pages use the "tbs-book-mobile" tag; the mNextPage cursor
        // used in queryNextPage is kept by SearchModule.
        bookRepository.getBooksByKeyword(query, queryResult, "tbs-book-mobile");
    }

    @Override
    protected void queryNextPage(NetworkResult<BookData[]> queryResult) {
        bookRepository.getBooksByNextPage(queryResult, mNextPage, "tbs-book-mobile");
    }

    @Override
    public void onItemClicked(int position) {
        super.onItemClicked(position);

        // false marks a click from search results, so the viewed source becomes TbsSearch.
        BookData book = (BookData) mAdapter.getItem(position);
        onBookClicked(book, false);
    }

    private void onBookClicked(BookData book, boolean fromRecent) {
        // A null book or empty ISBN-13 stops here before analytics, since both the event and the
        // deep link fallback use that ISBN.
        if (book == null || TextUtils.isEmpty(book.getIsbn13())) {
            return;
        }
        searchSolutionsAnalytics.trackSolutionClicked(book.getIsbn13(), fromRecent);
        startSolutionPlayer(book, fromRecent);
    }

    private void startSolutionPlayer(BookData book, boolean fromRecent) {
        // fromRecent picks the viewed source: true gives RecentTbs, false gives TbsSearch.
        final TbsAnalytics.ViewedSource source = fromRecent ? TbsAnalytics.ViewedSource.RecentTbs : TbsAnalytics.ViewedSource.TbsSearch;
        Intent intent = IntentUtils.getTBSIntent(mActivity, book, null, null, source);
        // One pair of slide animations is attached to the intent as an extra, while
        // overridePendingTransition applies the mirrored pair to this launch.
        PelnenixActivity.addAnimationExtra(intent, R.anim.full_slide_from_left, R.anim.full_slide_to_right);

        try {
            mActivity.startActivity(intent);
            // Runs only after startActivity returns normally, so the deep link path gets no custom
            // transition.
            mActivity.overridePendingTransition(R.anim.full_slide_from_right, R.anim.full_slide_to_left);

        } catch (ActivityNotFoundException e) {
            // The fallback link carries only the ISBN-13, with ISBN-10 and chapter passed as null.
            // The book's mobile web URL is the second URI and "TBS" the label.
            super.openDeepLink(buildDeepLinkUriToTbs(book.getIsbn13(), null, null), buildDeepLinkFallbackUriToTbs(book),
                    "TBS");
        }
    }

    private Uri buildDeepLinkUriToTbs(String isbn13, String isbn10, String chapterUrl) {
        return DeepLinks.buildDeepLinkUriToTbs(isbn13, isbn10, chapterUrl);
    }

    private Uri buildDeepLinkFallbackUriToTbs(BookData book) {
        return DeepLinks.buildPelnenixMobileWebUri(book.getUrl());
    }

    @Override
    public View inflateBlankSearchLayout(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are ignored. The two
        // views cached below are what showBlank and onScanSearchClicked later rely on.
        View view = inflater.inflate(R.layout.search_solutions_blank, null);

        recentSolutionsRecyclerView = (RecyclerView) view.findViewById(R.id.list_recent_solutions);
        recentSolutionsTitle = view.findViewById(R.id.recent_solutions_title);
        recentSolutionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the return to idle, hides the soft keyboard.
                Utils.hideSoftKeyboard(mActivity);
            }
        });
        // Only the scan container is wired here, which is the single case onClick handles.
        view.findViewById(R.id.search_scan_container).setOnClickListener(this);
        return view;
    }

    @Override
    public int getNoResultsImage() {
        return R.drawable.ic_tbs_search_no_results;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id fall through the switch and nothing happens.
        switch (v.getId()) {
            case R.id.search_scan_container:
                onScanSearchClicked();
                break;
        }
    }

    private void onScanSearchClicked() {
        unifiedSearchAnalytics.trackStartScan(HomeScreenAnalytics.OpenScanSource.TbsSearch);
        // The scanner is started from the title view's context, so inflateBlankSearchLayout must
        // have run; the SolutionPlayer ordinal picks the screen opened after the scan.
        recentSolutionsTitle.getContext().startActivity(new Intent(recentSolutionsTitle.getContext(), BarcodeScannerActivity.class).putExtra("next_activity", BarcodeScannerActivity.NextActivityTarget.SolutionPlayer.ordinal()).putExtra("tracking_pagename", "scan barcode"));
    }

    @Override
    protected void showStopProcessing() {
        super.showStopProcessing();

        // After processing stops, the results list replays its layout animation.
        mResultsList.startLayoutAnimation();
    }

    @Override
    protected void setSearchNotFound() {
        super.setSearchNotFound();

        // The layout from getSearchNotFoundLayout must contain this id; otherwise findViewById
        // returns null and setting the listener throws.
        View searchNotFound = mSearchNotFound.findViewById(R.id.textView_tbs_search_no_results_post_question);
        searchNotFound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAskQuestion(false);
            }
        });
    }

    public void onAskQuestion(boolean isSearchQuery) {
        // Search focus is cleared before any navigation.
        clearFocus();

        // Users who are not subscribed pass straight through without the posting check; subscribed
        // users go on only when canPostQuestionWithFailureDialog returns true.
        if (!subscriptionManager.isSubscribed() || postQuestionService.canPostQuestionWithFailureDialog(mActivity)) {
            Utils.hideSoftKeyboard(mActivity);
            String optionalQuery = null;
            // The current query text is forwarded only when non-empty; an empty query or a missing
            // search view sends null.
            if (mSearchView != null && mSearchView.getQuery() != null && mSearchView.getQuery().length() > 0) {
                optionalQuery = mSearchView.getQuery().toString();
            }
            crossAppNavigation.openAskQuestion(mActivity, optionalQuery, isSearchQuery, "Search TBS");
        }

        // The click is tracked even when the posting check blocked navigation.
        searchQuestionAnalytics.trackAskQuestionClicked();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a screen left in the Blank state is redrawn on resume, and it is redrawn with the
        // animated variant.
        if (state == SearchState.Blank) {
            showBlankAnimated();
        }
    }

    @Override
    public boolean isInitialFocus() {
        // Initial focus is requested only when there are no recent solutions: 0 entries gives
        // true, 3 entries give false.
        return recentTbsRepo.getLocalData().size() == 0;
    }
}
