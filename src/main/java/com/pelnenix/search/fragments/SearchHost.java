package com.pelnenix.search.fragments;

import android.app.Activity;
import android.widget.SearchView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelnenix.search.models.SearchType;

/**
 * The screen that holds the search tabs (UnifiedSearchActivity): the one search field that the
 * selected tab searches with, and a move to another tab.
 */
public interface SearchHost {

    SearchView getSearchView();

    void switchToSearchType(SearchType type);

    CoordinatorLayout getCoordinatorLayout();

    Activity getActivity();
}
