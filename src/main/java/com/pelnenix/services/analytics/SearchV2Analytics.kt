/*
 * Turns search-screen UI actions and network outcomes into named analytics events, each sent
 * through analyticsService.trackEvent, with or without a map of string properties. Most public
 * entry points take a nullable SearchAnalyticMetaData and send nothing when it is null. Otherwise
 * they flatten its nested fields into strings, using "" for any missing piece, and pass them to a
 * private overload that fills a fresh HashMap and names the event. Calls that depend on the tab
 * put SOLUTIONS and STUDY into the solutions event family and BOOKS into the books family.
 * handleSearchV2Analytics is the route for network results: it picks a results, next-page or
 * no-results event from the status, the screen and the page index.
 */
package com.pelnenix.services.analytics

import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.analytics.CurrentScreen
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.Status

import com.pelnenix.analytics.api.BaseAnalyticsTracker as a

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchV2Analytics @Inject constructor(analytics: AnalyticsService) : a(analytics) {

    /**
     * track "search.cancel.tap" event
     */
    fun trackSearchCancelTap() {
        // Sends the bare event name with no property map, the same form used by every event here
        // that carries no search context.
        analyticsService.trackEvent("search.cancel.tap")
    }

    /**
     * track "search.solutions.back_to_main.tap" event
     * @param searchType sent as the result intent
     */
    fun trackSearchSolutionsBackToMainTap(data : SearchAnalyticMetaData?, searchType: String) {
        // Null metadata means nothing is sent. searchType is a plain String, not a SearchType, and
        // the private four-string overload reports it under the "result_intent" key.
        data?.let {
            // Each missing link in the chain (requestDetails, query, searchMethod, method,
            // searchIntent) becomes "", so the event is still sent with empty properties rather
            // than skipped.
            val term = data.requestDetails?.query ?: ""
            val method = data.requestDetails?.searchMethod?.method ?: ""
            val intent = data.searchIntent?.name ?: ""
            // This call reaches the private overload only because that overload takes four
            // Strings. If this public method's parameters were changed to four Strings, the call
            // would resolve to itself.
            trackSearchSolutionsBackToMainTap(term, method, intent, searchType)
        }
    }

    /**
     * track tab change
     * @param searchType type of search tab
     * @param isEdit should send the "search.edit.change_tab.tap" event
     */
    fun trackSearchChangeTabTap(searchType: SearchType, isEdit: Boolean) {
        // The source and destination tabs are fixed by the tab kind, not read from any state.
        // SOLUTIONS or STUDY is reported as BOOKS to SOLUTIONS, and BOOKS as SOLUTIONS to BOOKS.
        // For example, isEdit=true with STUDY sends "search.edit.change_tab.tap" with tab_source
        // "BOOKS" and tab_destination "SOLUTIONS". Any other SearchType value throws
        // NoWhenBranchMatchedException instead of being ignored.
        when (searchType) {
            // STUDY is reported under the SOLUTIONS name, so the two cannot be told apart in these
            // tab events.
            SearchType.SOLUTIONS, SearchType.STUDY -> {
                if (isEdit) {
                    trackSearchEditChangeTabTap(SearchType.BOOKS.name, SearchType.SOLUTIONS.name)
                } else {
                    trackSearchChangeTab(SearchType.BOOKS.name, SearchType.SOLUTIONS.name)
                }
            }
            SearchType.BOOKS -> {
                if (isEdit) {
                    trackSearchEditChangeTabTap(SearchType.SOLUTIONS.name, SearchType.BOOKS.name)
                } else {
                    trackSearchChangeTab(SearchType.SOLUTIONS.name, SearchType.BOOKS.name)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * track "search.solutions.post_new_question.tap" event
     * @param screen sent as the results hierarchy
     */
    fun trackSearchSolutionsPostNewQuestionTap(data : SearchAnalyticMetaData?, screen: String) {
        // Null metadata sends nothing. The screen argument is reported as "results_hierarchy".
        data?.let {
            val term = (data.requestDetails?.query) ?: ""
            val method = (data.requestDetails?.searchMethod?.method) ?: ""
            val intent = (data.searchIntent?.name) ?: ""
            // totalNumFound is sent under "results_amount" as its decimal string, so 42 becomes
            // "42". It is sent as "" when totalNumFound is null.
            val result = (data.totalNumFound?.toString()) ?: ""
            trackSearchSolutionsPostNewQuestionTap(term, method, intent, result, screen)
        }
    }

    /**
     * track "search.solutions.post_new_question.view" event
     * @param screen sent as the results hierarchy
     */
    fun trackSearchSolutionsPostNewQuestionView(data : SearchAnalyticMetaData?, screen: String) {
        // Builds the same five properties as the post-new-question tap and differs only in the
        // event name, so the view and tap events share identical keys.
        data?.let {
            data.requestDetails?.query
            val term = (data.requestDetails?.query) ?: ""
            val method = (data.requestDetails?.searchMethod?.method) ?: ""
            val intent = (data.searchIntent?.name) ?: ""
            val result = (data.totalNumFound?.toString()) ?: ""
            trackSearchSolutionsPostNewQuestionView(term, method, intent, result, screen)
        }
    }

    /**
     * track "search.solutions.recently_viewed.tap" event
     */
    fun trackSearchSolutionsRecentlyViewedQnaTap() {
        // All three recently-viewed methods use one event name and differ only in the "type"
        // property: "qna", "tbs" or "textbook".
        val values = HashMap<String, String>().apply {
            put("type", "qna")
        }
        analyticsService.trackEvent("search.solutions.recently_viewed.tap", values)
    }

    /**
     * track "search.solutions.recently_viewed.tap" event
     */
    fun trackSearchSolutionsRecentlyViewedTbsTap() {
        val values = HashMap<String, String>().apply {
            put("type", "tbs")
        }
        analyticsService.trackEvent("search.solutions.recently_viewed.tap", values)
    }

    /**
     * track "search.solutions.recently_viewed.tap" event
     */
    fun trackSearchSolutionsRecentlyViewedTextbookTap() {
        val values = HashMap<String, String>().apply {
            put("type", "textbook")
        }
        analyticsService.trackEvent("search.solutions.recently_viewed.tap", values)
    }

    /**
     * track "search.solutions.result.tap" event,
     * the relevant [screen] is sent as the results hierarchy
     */
    fun trackSearchSolutionsResultTap(data: SearchAnalyticMetaData?, intentTaped : String, content : String, screen: String) {
        // intentTaped goes to "result_intent", content to "result_type" and screen to
        // "results_hierarchy". The query's own search intent goes to "search_intent".
        data?.let {
            val term = (data.requestDetails?.query) ?: ""
            val method = (data.requestDetails?.searchMethod?.method) ?: ""
            val intent = (data.searchIntent?.name) ?: ""
            // Here the page comes from requestDetails.pageIndex and is "" when either part is
            // null. The results-view events instead read the non-null data.pageIndex.
            val page = (data.requestDetails?.pageIndex?.toString()) ?: ""
            trackSearchSolutionsResultTap(term, method, intent, intentTaped, content, page, screen)
        }
    }

    /**
     * track 'see more' tap
     */
    fun trackSearchSolutionsSeeMoreTap(data :SearchAnalyticMetaData?, intentTaped : String) {
        // intentTaped is reported as "result_intent" on "search.solutions.see_more.tap". Null
        // metadata sends nothing.
        data?.let {
            val term = (data.requestDetails?.query) ?: ""
            val method = (data.requestDetails?.searchMethod?.method) ?: ""
            val intent = (data.searchIntent?.name) ?: ""
            trackSearchSolutionsSeeMoreTap(term, method, intent, intentTaped)
        }
    }

    /**
     * track "search.books.result.tap" event
     */
    fun trackSearchBooksResultTap(data: SearchAnalyticMetaData?) {
        // Books result taps carry only term, method and page, with no search intent or hierarchy.
        data?.let {
            val term = (data.requestDetails?.query) ?: ""
            val method = (data.requestDetails?.searchMethod?.method) ?: ""
            val page = (data.requestDetails?.pageIndex?.toString()) ?: ""
            trackSearchBooksResultTap(term, method, page)
        }
    }

    /**
     * track "search.books.result.tap" event
     */
    private fun trackSearchBooksResultTap(term : String, method : String, page : String) {
        // A new HashMap is built on every call, so no map is shared between two trackEvent calls.
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("page_index", page)
        }
        analyticsService.trackEvent("search.books.result.tap", values)
    }

    /**
     * track "search.change_tab" event
     */
    private fun trackSearchChangeTab(source: String, destination : String) {
        // Uses the keys "source_tab" and "destination_tab", while the edit variant below uses
        // "tab_source" and "tab_destination". Renaming either one changes the keys the sent events
        // carry.
        val values = HashMap<String, String>().apply {
            put("source_tab", source)
            put("destination_tab", destination)
        }
        analyticsService.trackEvent("search.change_tab", values)
    }

    /**
     * track "search.edit.change_tab.tap" event
     * @param tabSource the tab we were in before the tap
     * @param tabDestination the tab we are going to now
     */
    private fun trackSearchEditChangeTabTap(tabSource: String, tabDestination: String) {
        val values = HashMap<String, String>().apply {
            put("tab_source", tabSource)
            put("tab_destination", tabDestination)
        }
        analyticsService.trackEvent("search.edit.change_tab.tap", values)
    }

    /**
     * track "search.solutions.back_to_main.tap" event
     */
    private fun trackSearchSolutionsBackToMainTap(term : String, method : String,
                                                  intent : String, resultIntent : String) {
        // Sends the same four keys as the see-more event; only the event name differs.
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("search_intent", intent)
            put("result_intent", resultIntent)
        }
        analyticsService.trackEvent("search.solutions.back_to_main.tap", values)
    }

    /**
     * track "search.solutions.see_more.tap" event
     */
    private fun trackSearchSolutionsSeeMoreTap(term : String, method : String,
                                               intent : String, resultIntent : String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("search_intent", intent)
            put("result_intent", resultIntent)
        }
        analyticsService.trackEvent("search.solutions.see_more.tap", values)
    }

    /**
     * track "search.solutions.result.tap" event
     */
    private fun trackSearchSolutionsResultTap(term : String, method : String, intent : String,
                                              resultIntent : String, resultType : String,
                                              page : String, hierarchy : String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("search_intent", intent)
            put("result_intent", resultIntent)
            put("result_type", resultType)
            put("page_index", page)
            put("results_hierarchy", hierarchy)
        }
        analyticsService.trackEvent("search.solutions.result.tap", values)
    }

    /**
     * track "search.solutions.post_new_question.tap" event
     */
    private fun trackSearchSolutionsPostNewQuestionTap(term : String, method : String,
                                           intent : String, result: String, hierarchy:String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("search_intent", intent)
            put("results_amount", result)
            put("results_hierarchy", hierarchy)
        }
        analyticsService.trackEvent("search.solutions.post_new_question.tap", values)
    }

    /**
     * track "search.solutions.post_new_question.view" event
     */
    private fun trackSearchSolutionsPostNewQuestionView(term : String, method : String,
                                           intent : String, result: String, hierarchy:String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("search_intent", intent)
            put("results_amount", result)
            put("results_hierarchy", hierarchy)
        }
        analyticsService.trackEvent("search.solutions.post_new_question.view", values)
    }

    /**
     * track search.submit_search.textual event
     * @param fromKeyboard true for the "keyboard" channel, otherwise "see results"
     */
    fun trackSearchSubmitSearchTextual(fromKeyboard: Boolean, searchTerm : String, searchTab : String) {
        val values = HashMap<String, String>().apply {
            // The channel is chosen from the flag alone: true gives "keyboard", false gives "see
            // results".
            put("channel", if (fromKeyboard) "keyboard" else "see results")
            put("search_term", searchTerm)
            put("search_tab", searchTab)
        }
        analyticsService.trackEvent("search.submit_search.textual", values)
    }

    /**
     * track search.submit_search.vocal event
     */
    fun trackSearchSubmitSearchVocal(searchTerm : String, searchTab : String) {
        val values = HashMap<String, String>().apply {
            put("search_term", searchTerm)
            put("search_tab", searchTab)
        }
        analyticsService.trackEvent("search.submit_search.vocal", values)
    }

    /**
     * track search.clear_query.tap event
     */
    fun trackSearchClearQueryTap() {
        analyticsService.trackEvent("search.clear_query.tap")
    }

    /**
     * Entry point for network outcomes. Unlike most public methods here, it takes non-null
     * metadata.
     */
    fun handleSearchV2Analytics(searchAnalyticMetaData: SearchAnalyticMetaData, currentScreen: CurrentScreen) {
        // Only SUCCESS and NO_RESULTS produce an event; every other Status value sends nothing.
        when (searchAnalyticMetaData.networkState) {
            Status.SUCCESS -> trackSearchResultsView(searchAnalyticMetaData, currentScreen)
            Status.NO_RESULTS -> trackSearchNoResultsView(searchAnalyticMetaData, currentScreen)
            else -> {}
        }
    }

    // region Track no results screen

    private fun trackSearchSolutionsNoResultsView(term : String, method : String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
        }
        analyticsService.trackEvent("search.solutions.no_results.view", values)
    }

    private fun trackSearchBooksNoResultsView(term : String, method : String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
        }
        analyticsService.trackEvent("search.books.no_results.view", values)
    }

    private fun trackSearchSolutionsNoResultsPostNewQuestionTap(term : String, method : String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
        }
        analyticsService.trackEvent("search.solutions.no_results.post_new_question.tap", values)
    }

    private fun trackSearchBooksNoResultsPostNewQuestionTap(term : String, method : String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
        }
        analyticsService.trackEvent("search.books.no_results.post_new_question.tap", values)
    }

    /**
     * Null metadata sends nothing. Otherwise the search type picks between the solutions and books
     * no-results post-question events.
     */
    fun trackSearchNoResultsPostNewQuestionTap(data : SearchAnalyticMetaData?, searchType : SearchType) {
        data?.let {
            val term = (data.requestDetails?.query) ?: ""
            val method = (data.requestDetails?.searchMethod?.method) ?: ""
            trackSearchNoResultsPostNewQuestionTap(searchType, term, method)
        }
    }

    /**
     * SOLUTIONS and STUDY share the solutions event, and BOOKS gets the books event.
     */
    private fun trackSearchNoResultsPostNewQuestionTap(type: SearchType, term : String, method : String) {
        when (type) {
            SearchType.SOLUTIONS, SearchType.STUDY -> {
                trackSearchSolutionsNoResultsPostNewQuestionTap(term, method)
            }
            SearchType.BOOKS -> {
                trackSearchBooksNoResultsPostNewQuestionTap(term, method)
            }
        }
    }

    /**
     * Sends only term and method. The screen, not a search type, decides the event family.
     */
    private fun trackSearchNoResultsView(data : SearchAnalyticMetaData, screen: CurrentScreen) {
        val term = (data.requestDetails?.query) ?: ""
        val method = (data.requestDetails?.searchMethod?.method) ?: ""
        // SOLUTION_MAIN and SOLUTION_MORE both map to the solutions no-results event. Any other
        // CurrentScreen value sends nothing.
        when (screen) {
            CurrentScreen.SOLUTION_MAIN, CurrentScreen.SOLUTION_MORE -> {
                trackSearchSolutionsNoResultsView(term, method)
            }
            CurrentScreen.BOOKS -> {
                trackSearchBooksNoResultsView(term, method)
            }
            else -> {}
        }
    }
    //endregion

    //region Track results screen

    private fun trackSearchSolutionsResultsView(term : String, method : String, intent: String,
                                                result: String, hierarchy: String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("search_intent", intent)
            put("results_amount", result)
            put("results_hierarchy", hierarchy)
        }
        analyticsService.trackEvent("search.solutions.results.view", values)
    }

    /**
     * Carries the same properties as the solutions results view plus "page_index", so later pages
     * can be told apart from the first.
     */
    private fun trackSearchSolutionsNextPageLoad(term : String, method : String, intent: String,
                                                 result: String, page: String, hierarchy: String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("search_intent", intent)
            put("results_amount", result)
            put("page_index", page)
            put("results_hierarchy", hierarchy)
        }
        analyticsService.trackEvent("search.solutions.next_page.load", values)
    }

    /**
     * The books results view omits search intent and results hierarchy, sending only term, method
     * and count.
     */
    private fun trackSearchBooksResultsView(term : String, method : String, result: String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("results_amount", result)
        }
        analyticsService.trackEvent("search.books.results.view", values)
    }

    private fun trackSearchBooksNextPageLoad(term : String, method : String, result: String, page: String) {
        val values = HashMap<String, String>().apply {
            put("search_term", term)
            put("search_method", method)
            put("results_amount", result)
            put("page_index", page)
        }
        analyticsService.trackEvent("search.books.next_page.load", values)
    }

    /**
     * data.pageIndex decides between a first-page view and a next-page load, and the screen
     * decides between solutions and books events.
     */
    private fun trackSearchResultsView(data : SearchAnalyticMetaData, screen: CurrentScreen) {
        val term = (data.requestDetails?.query) ?: ""
        val method = (data.requestDetails?.searchMethod?.method) ?: ""
        // results_amount is the total result count from totalNumFound, not the count on this page,
        // and it is "" when totalNumFound is null.
        val allResults = (data.totalNumFound?.toString()) ?: ""
        // data.pageIndex is read with no null check, so a page string is always built. First-page
        // events do not send it.
        val page = (data.pageIndex.toString())
        when (screen) {
            CurrentScreen.SOLUTION_MAIN, CurrentScreen.SOLUTION_MORE -> {
                val intent = (data.searchIntent?.name) ?: ""
                // Any pageIndex of 1 or lower, including 0, counts as the first page and sends the
                // results view. For example, pageIndex 3 on SOLUTION_MORE sends
                // "search.solutions.next_page.load" with page_index "3" and results_hierarchy set
                // to screen.screen.
                if (data.pageIndex > 1) {
                    trackSearchSolutionsNextPageLoad(term, method, intent, allResults, page, screen.screen)
                } else {
                    trackSearchSolutionsResultsView(term, method, intent, allResults, screen.screen)
                }
            }
            // Books events carry neither search intent nor results hierarchy, on the first page or
            // on later ones.
            CurrentScreen.BOOKS -> {
                if (data.pageIndex > 1) {
                    trackSearchBooksNextPageLoad(term, method, allResults, page)
                } else {
                    trackSearchBooksResultsView(term, method, allResults)
                }
            }
            else -> {}
        }
    }
    //endregion

    // region track edit search screen

    /**
     * track "search.edit.view" event
     */
    fun trackSearchEditView() {
        analyticsService.trackEvent("search.edit.view")
    }
    //endregion

    // region track empty state screen
    /**
     * track empty state screen view event
     */
    fun trackSearchEmptyStateView(searchType: SearchType) {
        // SOLUTIONS and STUDY send the solutions empty-state view event, and BOOKS sends the books
        // one.
        when (searchType) {
            SearchType.SOLUTIONS, SearchType.STUDY -> {
                trackSearchSolutionsEmptyStateView()
            }
            SearchType.BOOKS -> {
                trackSearchBooksEmptyStateView()
            }
        }
    }

    /**
     * track empty state screen scan book button tap
     */
    fun trackSearchEmptyStateScanBookTap(searchType: SearchType) {
        // Uses the same tab grouping as the empty-state view, so a STUDY scan-book tap is counted
        // as a solutions tap.
        when (searchType) {
            SearchType.SOLUTIONS, SearchType.STUDY -> {
                trackSearchSolutionsEmptyStateScanBookTap()
            }
            SearchType.BOOKS -> {
                trackSearchBooksEmptyStateScanBookTap()
            }
        }
    }

    /**
     * track empty state screen new question button tap
     */
    fun trackSearchEmptyStatePostNewQuestionTap(searchType: SearchType) {
        // Uses the same tab grouping again: STUDY and SOLUTIONS post-question taps share the
        // solutions event.
        when (searchType) {
            SearchType.SOLUTIONS, SearchType.STUDY -> {
                trackSearchSolutionsEmptyStatePostNewQuestionTap()
            }
            SearchType.BOOKS -> {
                trackSearchBooksEmptyStatePostNewQuestionTap()
            }
        }
    }

    /**
     * The empty-state events send only a name, with no search term or other properties.
     */
    private fun trackSearchSolutionsEmptyStateView() {
        analyticsService.trackEvent("search.solutions.empty_state.view")
    }

    private fun trackSearchSolutionsEmptyStateScanBookTap() {
        analyticsService.trackEvent("search.solutions.empty_state.scan_book.tap")
    }

    private fun trackSearchSolutionsEmptyStatePostNewQuestionTap() {
        analyticsService.trackEvent("search.solutions.empty_state.post_new_question.tap")
    }

    /**
     * The books empty-state events mirror the solutions ones and differ only in the "books"
     * segment of the event name.
     */
    private fun trackSearchBooksEmptyStateView() {
        analyticsService.trackEvent("search.books.empty_state.view")
    }

    private fun trackSearchBooksEmptyStateScanBookTap() {
        analyticsService.trackEvent("search.books.empty_state.scan_book.tap")
    }

    private fun trackSearchBooksEmptyStatePostNewQuestionTap() {
        analyticsService.trackEvent("search.books.empty_state.post_new_question.tap")
    }

    // endregion
}
