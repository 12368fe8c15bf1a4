/*
 * Drives the book search screen: each typed query and each request for more results goes to
 * BookRepository with the fixed source tag "textbooks-mobile", and the returned BookData arrays
 * feed the base SearchModule. Tapping a result records an analytics event, then opens the book in
 * one of two ways. The "com.pelnenix.books" build opens it in PelnenixKermitActivity, and every
 * other build uses a deep link with a mobile web fallback. The blank state is a scan layout whose
 * clicks start BarcodeScannerActivity. The three services arrive as constructor arguments and are
 * also declared for field injection through SearchBooksModule_MembersInjector.
 */
package com.pelnenix.tbs.search;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;


import com.config.AppFeatures;
import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.DeepLinks;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.PelnenixKermitUtils;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.search.SearchModule;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.SearchBookAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.search.adapters.SearchBooksAdapter;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

import javax.inject.Inject;

public class SearchBooksModule extends SearchModule<BookData> implements View.OnClickListener {

    @Inject
    BookRepository mBookRepository;

    @Inject
    SearchBookAnalytics mSearchBookAnalytics;

    @Inject
    UnifiedSearchAnalytics mUnifiedSearchAnalytics;

    /**
     * One instance is created per module, and getBlankLayoutParams hands out that same object
     * every time, so changing it on one view changes it for every view that holds it.
     */
    private ViewGroup.LayoutParams matchWidthWrapHeight = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public SearchBooksModule(Activity searchHost, QuickReturnRecyclerView resultsList, LinearLayout searchNotFound, LinearLayout searchFail, SearchView searchView,
                             SearchBookAnalytics searchBookAnalytics, UnifiedSearchAnalytics unifiedSearchAnalytics, BookRepository bookRepository) {
        super(searchHost, resultsList, searchNotFound, searchFail, searchView);

        // The services, which the activity was injected with, are null until set here, so this
        // has to come before anything that reads them.
        mSearchBookAnalytics = searchBookAnalytics;
        mUnifiedSearchAnalytics = unifiedSearchAnalytics;
        mBookRepository = bookRepository;

        // The banner listener reads mSearchBookAnalytics when tapped, not when built, so it uses
        // whatever the field holds at click time, including a value written later by
        // SearchBooksModule_MembersInjector.
        initPromoBanner(SearchType.TBS, R.drawable.search_promo_icon, R.string.books_search_promo_banner, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchBookAnalytics.trackPromoBannerClicked();
            }
        });
    }

    @Override
    public int getSearchFilterHint() {
        return R.string.books_search_hint;
    }

    @Override
    public void trackSearchScreenOpened() {
        mSearchBookAnalytics.trackSearchBooksOpened();
    }

    @Override
    public SearchAdapter<BookData> newSearchAdapter() {
        // This module is passed as both constructor arguments of SearchBooksAdapter.
        return new SearchBooksAdapter(this, this);
    }

    @Override
    protected void query(String query, NetworkResult<BookData[]> queryResult) {
        // The "textbooks-mobile" tag goes with every keyword query, and queryNextPage sends the
        // same tag, so the first page and later pages of one search carry matching tags.
        mBookRepository.getBooksByKeyword(query, queryResult, "textbooks-mobile");
    }

    @Override
    protected void queryNextPage(NetworkResult<BookData[]> queryResult) {
        // mNextPage is kept by SearchModule; this method only forwards it together with the
        // callback that receives the next batch.
        mBookRepository.getBooksByNextPage(queryResult, mNextPage, "textbooks-mobile");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the view with id R.id.search_scan reacts; a click on any other view that uses this
        // listener does nothing.
        if (id == R.id.search_scan) {
            mUnifiedSearchAnalytics.trackStartScan(HomeScreenAnalytics.OpenScanSource.BookSearch);
            // The ordinal tells the scanner which screen to open after a scan. Reordering
            // NextActivityTarget changes that target.
            mActivity.startActivity(new Intent(mActivity, BarcodeScannerActivity.class).putExtra("next_activity", BarcodeScannerActivity.NextActivityTarget.BookPDP.ordinal()).putExtra("tracking_pagename", "scan barcode"));
        }
    }

    @Override
    public void onItemClicked(int position) {
        // The base handling runs first, then the book-specific tracking and navigation.
        super.onItemClicked(position);

        onBookClicked(position);
    }

    private void onBookClicked(int position) {
        BookData book = (BookData) mAdapter.getItem(position);

        // A missing book or an empty ISBN-13 ends the click silently, with no analytics event and
        // no navigation, because both use that ISBN.
        if (book == null || TextUtils.isEmpty(book.getIsbn13())) {
            return;
        }

        mSearchBookAnalytics.trackSearchBookItemClicked(book.getIsbn13(), getCurrentFilter());

        // The branch depends on the build's application id: only the "com.pelnenix.books" build
        // opens the in-app screen, and every other build goes through openDeepLink with "books" as
        // its label.
        if (AppFeatures.APPLICATION_ID.equals("com.pelnenix.books")) {
            startPdpWithKermit(book);
        } else {
            super.openDeepLink(buildDeepLinkUriToBook(book.getIsbn13(), book.getIsbn10()), buildDeepLinkFallbackUriToBook(book),
                    "books");
        }
    }

    private Uri buildDeepLinkUriToBook(String isbn13, String isbn10) {
        return DeepLinks.buildDeepLinkUriToBook(isbn13, isbn10);
    }

    private Uri buildDeepLinkFallbackUriToBook(BookData book) {
        return DeepLinks.buildPelnenixMobileWebUri(book.getUrl());
    }

    private void startPdpWithKermit(BookData book) {
        Intent intent = new Intent(mActivity, PelnenixKermitActivity.class);
        // The options string is built from both ISBNs and is the only extra the started activity
        // gets, under "mobile_api_key_options".
        String options = PelnenixKermitUtils.getNavigateOptionsPdp(book.getIsbn13(), book.getIsbn10());
        intent.putExtra("mobile_api_key_options", options);
        mActivity.startActivity(intent);
    }

    @Override
    public View inflateBlankSearchLayout(LayoutInflater inflater) {

        // Passing mEmptyListContainer with attachToRoot false lets the root's layout attributes be
        // resolved against that container, while leaving the attaching to the caller.
        View view = inflater.inflate(R.layout.search_scan, mEmptyListContainer, false);
        // The whole inflated root becomes the click target, so a tap starts the scanner only if
        // that root carries the id R.id.search_scan.
        view.setOnClickListener(this);
        return view;
    }

    @Override
    protected ViewGroup.LayoutParams getBlankLayoutParams() {
        return matchWidthWrapHeight;
    }

    @Override
    public int getNoResultsImage() {
        return R.drawable.book_search_no_results;
    }
}
