/*
 * Book search screen that reuses the shared search activity and plugs in a book-specific search
 * module, built from the inherited views and the injected services.
 */
package com.pelnenix.tbs.search;

import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.search.SearchActivity;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.analytics.SearchBookAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.repository.BookRepository;

import javax.inject.Inject;

public class SearchBooksActivity extends SearchActivity {

    @Inject
    SearchBookAnalytics mSearchBookAnalytics;
    @Inject
    BookRepository mBookRepository;
    @Inject
    UnifiedSearchAnalytics mUnifiedSearchAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so they are already set if the base class
        // builds its module during creation.
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SearchModule newSearchModule() {
        // Passes the views inherited from the base activity together with the three injected
        // services, all of which must be set by the time this is called.
        return new SearchBooksModule(this, mResultsList, mEmptyListContainer, mStaticHeader, mSearchView, mSearchBookAnalytics, mUnifiedSearchAnalytics, mBookRepository);
    }
}
