/*
 * Contract the fragment component implements so that Hilt_SearchCardFragment.inject can fill the
 * fragment's fields.
 */
package com.pelnenix.home.fragments.home.cards.search;

public interface SearchCardFragment_GeneratedInjector {
    void injectSearchCardFragment(SearchCardFragment searchCardFragment);
}
