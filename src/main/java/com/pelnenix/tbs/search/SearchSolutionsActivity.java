/*
 * Solutions search screen built on the shared search activity. It injects its services and hands
 * them, together with the base class's result list, empty state, header and search views, to a
 * solutions search module.
 */
package com.pelnenix.tbs.search;

import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.search.SearchActivity;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.repository.BookRepository;

import javax.inject.Inject;

public class SearchSolutionsActivity extends SearchActivity {

	@Inject
	SearchSolutionsAnalytics mSearchSolutionsAnalytics;
	@Inject
    UnifiedSearchAnalytics mUnifiedSearchAnalytics;
    @Inject
	RecentBooksService mRecentBooksService;
	@Inject
	BookRepository mBookRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so the fields are set before the base class's
		// creation runs.
		PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

	@Override
	protected SearchModule newSearchModule() {
		// Unlike the book search screen, this module also receives the recent books service.
		return new SearchSolutionsModule(this, mResultsList, mEmptyListContainer, mStaticHeader, mSearchView, mSearchSolutionsAnalytics, mUnifiedSearchAnalytics, mRecentBooksService, mBookRepository);
	}

}
