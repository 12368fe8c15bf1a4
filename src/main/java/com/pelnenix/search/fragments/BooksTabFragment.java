/*
 * Supplies the books tab's search module. When the fragment attaches, field injection fills its
 * two analytics objects and the book repository. SearchTabFragment's onCreateView then calls
 * newSearchModule, which hands the tab's views and those injected objects to SearchBooksModule.
 */
package com.pelnenix.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.analytics.SearchBookAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.search.SearchBooksModule;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

import javax.inject.Inject;

/** The unified search's books tab: the books search (SearchBooksModule). */
public class BooksTabFragment extends SearchTabFragment {

    @Inject
    public SearchBookAnalytics searchBookAnalytics;

    @Inject
    public UnifiedSearchAnalytics unifiedSearchAnalytics;

    @Inject
    public BookRepository bookRepository;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which precedes onCreateView, so the fields are set before
        // newSearchModule reads them; if it ran any later, the module would get nulls.
        PelnenixStudyApp.getAppInjector().inject(this);
    }

    @Override
    protected SearchModule<?> newSearchModule(Activity host, QuickReturnRecyclerView resultsList, LinearLayout emptyListContainer,
                                              LinearLayout staticHeader, SearchView searchView) {
        // A new module is built each time the view is created, and the base class keeps it in
        // searchModule.
        return new SearchBooksModule(host, resultsList, emptyListContainer, staticHeader, searchView,
                searchBookAnalytics, unifiedSearchAnalytics, bookRepository);
    }
}
