/*
 * Runs the search screen: a SearchView on top, a tabbed ViewPager of recent-items and result
 * fragments, and a "see results for" row shown while the user types. Keyboard submits, taps on
 * that row and ACTION_SEARCH voice intents all go through performQuery, which sets the adapter's
 * searchState, asks SearchViewModel to search, clears focus and shows the pager again. Listeners
 * update isSearchViewFocused and currentSearchScreen, and the analytics helpers read both. initUI
 * must finish in onCreate before any listener runs, because the adapter and view model are
 * lateinit.
 */
package com.pelnenix.searchv2.main.ui

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.pelnenix.R
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.adapters.SearchViewPagerAdapter
import com.pelnenix.searchv2.common.adapters.SearchViewPagerState
import com.pelnenix.searchv2.common.repository.SearchMethod
import com.pelnenix.searchv2.main.SearchState
import com.pelnenix.searchv2.main.di.SearchViewModelFactory
import com.pelnenix.services.analytics.SearchV2Analytics

import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

class SearchActivity : BasePelnenixActivity() {

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    @Inject
    lateinit var viewModelFactory: SearchViewModelFactory

    private lateinit var searchViewModel: SearchViewModel
    /**
     * These getters call findViewById on every access, so they only return views after
     * setContentView in initUI.
     */
    private val searchView: SearchView get() = findViewById(R.id.searchView)
    private val searchScreensPager: ViewPager get() = findViewById(R.id.searchScreensPager)
    private val searchTabs: TabLayout get() = findViewById(R.id.searchTabs)
    private val seeResultsLinearLayout: LinearLayout get() = findViewById(R.id.seeResultsLinearLayout)
    private val seeResultsTextView: TextView get() = findViewById(R.id.seeResultsTextView)
    private lateinit var searchScreensViewPageAdapter: SearchViewPagerAdapter
    private var isSearchViewFocused: Boolean = false
    /**
     * Starts at SOLUTIONS and changes only in onPageSelected, so analytics report SOLUTIONS until
     * the user first changes page.
     */
    private var currentSearchScreen: SearchType = SearchType.SOLUTIONS

    override fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    override fun onBackPressed() {
        trackSearchCancelTap()
        super.onBackPressed()
    }

    /**
     * Only ACTION_SEARCH intents with a non-null query are handled. setQuery is called with submit
     * false, so onQueryTextSubmit does not fire and the search runs once, here, with the VOCAL
     * method.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            query?.let {
                searchView.setQuery(query, false)
                performQuery(query, SearchMethod.VOCAL)
                trackSearchSubmitSearchVocal(query)
            }
        }
    }

    private fun initUI() {
        setContentView(R.layout.activity_search)
        // The factory's data source gets lifecycleScope before ViewModelProvider asks the factory
        // for the model, so this call has to come first.
        viewModelFactory.initSearchDataSource(lifecycleScope)
        searchViewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        // The pager is set up before the SearchView because the query listeners use
        // searchScreensViewPageAdapter, which would be uninitialized otherwise.
        initViewPagerWithTabs()
        initSearchView()
    }

    private fun initSearchView() {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchView.apply {
            // Uses this activity's searchable configuration, so system searches come back as
            // ACTION_SEARCH intents handled in onNewIntent.
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            setIconifiedByDefault(false)
            setOnQueryTextListener(onQueryTextListener())
            setOnQueryTextFocusChangeListener(onFocusChangeListener())
        }
    }

    private fun initViewPagerWithTabs() {
        searchScreensViewPageAdapter = searchViewPagerAdapter()
        searchScreensPager.adapter = searchScreensViewPageAdapter
        // Setting the limit to the page count keeps every page's fragment alive, so switching tabs
        // does not recreate them.
        searchScreensPager.offscreenPageLimit = searchScreensViewPageAdapter.count
        searchScreensPager.addOnPageChangeListener(onPageChangeListener())
        searchTabs.setupWithViewPager(searchScreensPager)
    }

    private fun searchViewPagerAdapter(): SearchViewPagerAdapter {
        // Four pages, two for each SearchType. The two pages of a type share the same title and
        // differ only in their fragment and SearchState.
        return SearchViewPagerAdapter(
            supportFragmentManager,
            listOf(
                SearchViewPagerState(
                    getString(R.string.searchv2_tab_solutions),
                    SearchRecentItemsFragment.newInstance(SearchType.SOLUTIONS),
                    SearchType.SOLUTIONS,
                    SearchState.RecentState
                ),
                SearchViewPagerState(
                    getString(R.string.searchv2_tab_solutions),
                    SearchSolutionsFragment.newInstance(),
                    SearchType.SOLUTIONS,
                    SearchState.Search
                ),
                SearchViewPagerState(
                    getString(R.string.searchv2_tab_books),
                    SearchRecentItemsFragment.newInstance(SearchType.BOOKS),
                    SearchType.BOOKS,
                    SearchState.RecentState
                ),
                SearchViewPagerState(
                    getString(R.string.searchv2_tab_books),
                    SearchBooksFragment.newInstance(),
                    SearchType.BOOKS,
                    SearchState.Search
                )
            )
        )
    }

    private fun onFocusChangeListener(): View.OnFocusChangeListener {
        // Called on both gaining and losing focus, but trackSearchEditView reports only when focus
        // is gained.
        return View.OnFocusChangeListener { _, focused ->
            isSearchViewFocused = focused
            trackSearchEditView()
        }
    }

    private fun onPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Maps the pager position to the SearchType whose index equals it, and throws if
                // no type has that index.
                currentSearchScreen = SearchType.values().find { it.index == position }
                    ?: throw IllegalArgumentException()

                trackSearchChangeTabTap()
            }
        }
    }

    private fun onQueryTextListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            /**
             * Returning true marks the submit as handled, so SearchView does not launch its own
             * search intent.
             */
            override fun onQueryTextSubmit(query: String): Boolean {
                trackSearchSubmitSearchTextual(true, query)
                performQuery(query, SearchMethod.TEXTUAL)
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Three cases. An empty query shows the recent-items pages. Typing while focused
                // hides the pager and shows the "see results" row. Any other change, such as text
                // set without focus, keeps the pager visible and removes the row's click handler.
                if (query.isEmpty()) {
                    searchScreensPager.visibility = View.VISIBLE
                    seeResultsLinearLayout.visibility = View.GONE
                    searchScreensViewPageAdapter.searchState = SearchState.RecentState
                    trackSearchClearQueryTap()
                } else if (isSearchViewFocused) {
                    searchScreensPager.visibility = View.GONE
                    seeResultsLinearLayout.visibility = View.VISIBLE

                    seeResultsTextView.setText(
                        seeResultsSpannableString(),
                        TextView.BufferType.SPANNABLE
                    )
                    // Reads searchView.query when tapped rather than capturing it, so the tap
                    // searches the latest text. The listener is replaced on each keystroke.
                    seeResultsTextView.setOnClickListener {
                        trackSearchSubmitSearchTextual(false, searchView.query.toString())
                        performQuery(searchView.query.toString(), SearchMethod.TEXTUAL)
                    }
                } else {
                    searchScreensPager.visibility = View.VISIBLE
                    seeResultsLinearLayout.visibility = View.GONE
                    seeResultsTextView.setOnClickListener(null)
                }
                // Returning false leaves SearchView's default handling of text changes in place.
                return false
            }
        }
    }

    private fun performQuery(query: String, method: SearchMethod) {
        // An empty query switches back to the recent-items state, but the view model is still
        // asked to search.
        val state = if (query.isEmpty()) {
            SearchState.RecentState
        } else {
            SearchState.Search
        }

        searchScreensViewPageAdapter.searchState = state
        searchViewModel.search(query, method)
        // Clearing focus fires the focus listener, which sets isSearchViewFocused to false. Later
        // text changes then fall into the branch that keeps the pager shown.
        searchView.clearFocus()
        searchScreensPager.visibility = View.VISIBLE
        seeResultsLinearLayout.visibility = View.GONE
    }

    private fun seeResultsSpannableString(): SpannableString {
        val seeResultsSpecialTextPrefix = getString(R.string.see_results_for)
        // With prefix "See results for" and query cat, this builds `See results for "cat" `,
        // including the trailing space.
        val seeResultsTextString = "$seeResultsSpecialTextPrefix \"${searchView.query}\" "
        val spannableSeeResultsText = SpannableString(seeResultsTextString)
        // Body style covers only the prefix, from 0 to its length, leaving the space after it
        // unstyled by this span.
        spannableSeeResultsText.setSpan(
            TextAppearanceSpan(
                this,
                com.pelnenix.uicomponents.R.style.Theme_Fanta_Body2
            ),
            0,
            seeResultsSpecialTextPrefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Link style covers everything after the prefix: the space, the quoted query and the
        // trailing space.
        spannableSeeResultsText.setSpan(
            TextAppearanceSpan(
                this,
                com.pelnenix.uicomponents.R.style.Theme_Fanta_Link3
            ),
            seeResultsSpecialTextPrefix.length,
            seeResultsTextString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableSeeResultsText
    }

    // analytics
    private fun trackSearchCancelTap() {
        searchV2Analytics.trackSearchCancelTap()
    }

    private fun trackSearchChangeTabTap() {
        searchV2Analytics.trackSearchChangeTabTap(
            currentSearchScreen,
            isSearchViewFocused
        )
    }

    private fun trackSearchClearQueryTap() {
        searchV2Analytics.trackSearchClearQueryTap()
    }

    private fun trackSearchEditView() {
        // Only a gain of focus is reported. Losing focus produces no event.
        if (isSearchViewFocused) {
            searchV2Analytics.trackSearchEditView()
        }
    }

    /**
     * fromKeyboard is true for keyboard submits and false for taps on the "see results" row. The
     * screen name comes from currentSearchScreen at call time.
     */
    private fun trackSearchSubmitSearchTextual(fromKeyboard: Boolean, searchTerm: String) {
        searchV2Analytics.trackSearchSubmitSearchTextual(
            fromKeyboard,
            searchTerm,
            currentSearchScreen.name
        )
    }

    /**
     * Called from onNewIntent after performQuery, so it reports whichever tab was current when the
     * voice result arrived.
     */
    private fun trackSearchSubmitSearchVocal(searchTerm: String) {
        searchV2Analytics.trackSearchSubmitSearchVocal(
            searchTerm,
            currentSearchScreen.name
        )
    }

    companion object {
        const val SEARCH_QUERY = "search_query"
        const val SEARCH_TYPE = "search_type"
    }
}
