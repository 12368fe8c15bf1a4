/*
 * Supplies the solutions tab's search module. When the fragment attaches, field injection fills
 * two analytics objects, the recent books service and the book repository. SearchTabFragment's
 * onCreateView then calls newSearchModule, which gives SearchSolutionsModule the tab's views
 * together with those four objects.
 */
package com.pelnenix.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.search.SearchSolutionsModule;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

import javax.inject.Inject;

/** The unified search's solutions tab: the textbook solutions search (SearchSolutionsModule). */
public class SolutionsTabFragment extends SearchTabFragment {

    @Inject
    public SearchSolutionsAnalytics searchSolutionsAnalytics;

    @Inject
    public UnifiedSearchAnalytics unifiedSearchAnalytics;

    @Inject
    public RecentBooksService recentBooksService;

    @Inject
    public BookRepository bookRepository;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach means the four fields are set before onCreateView builds the
        // module from them.
        PelnenixStudyApp.getAppInjector().inject(this);
    }

    @Override
    protected SearchModule<?> newSearchModule(Activity host, QuickReturnRecyclerView resultsList, LinearLayout emptyListContainer,
                                              LinearLayout staticHeader, SearchView searchView) {
        // A fresh module is made for every created view; the base class holds it in searchModule
        // and drives its activation.
        return new SearchSolutionsModule(host, resultsList, emptyListContainer, staticHeader, searchView,
                searchSolutionsAnalytics, unifiedSearchAnalytics, recentBooksService, bookRepository);
    }
}
