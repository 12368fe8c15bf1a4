/*
 * Defines event names and property keys for search analytics, grouped by flow: textual or vocal
 * submits, tab changes, the edit screen, and the solutions and books result lists. Values such as
 * channel and result types are plain strings sent as property values. getSolutionType classifies a
 * StudyResultGQL through isTBS. A result counts as tbs only when both chapterName and problemName
 * are set, and as qna otherwise.
 */
@file:JvmName("SearchV2AnalyticsKt")

package com.pelnenix.services.analytics

import com.pelnenix.searchv2.common.network.StudyResultGQL

const val evnSearchSubmitSearchTextual = "search.submit_search.textual"
const val evnSearchSubmitSearchTextualChannel = "channel"
/**
 * These are the values sent under the channel key.
 */
const val evnSearchSubmitSearchTextualChannelKeyboard = "keyboard"
const val evnSearchSubmitSearchTextualChannelSeeResults = "see results"

const val evnSearchSubmitSearchVocal = "search.submit_search.vocal"

const val evnSearchSubmitSearchTerm = "search_term"
const val evnSearchSubmitSearchTab = "search_tab"
const val evnSearchSubmitSearchMethod = "search_method"
const val evnSearchSubmitSearchIntent = "search_intent"
const val evnSearchSubmitSearchResultIntent = "result_intent"
const val evnSearchSubmitSearchResultsAmount = "results_amount"
const val evnSearchSubmitSearchResultType = "result_type"
const val evnSearchSubmitSearchResultsHierarchy = "results_hierarchy"
const val evnSearchSolutionsNextPageIndex = "page_index"

const val evnSearchChangeTab = "search.change_tab"
const val evnSearchChangeTabTapSource = "source_tab"
const val evnSearchChangeTabTapDestination = "destination_tab"

const val evnSearchEditView = "search.edit.view"
const val evnSearchEditChangeTabTap = "search.edit.change_tab.tap"
/**
 * Edit-screen tab changes use tab_source and tab_destination, not the source_tab and
 * destination_tab keys of search.change_tab.
 */
const val evnSearchEditChangeTabTapSource = "tab_source"
const val evnSearchEditChangeTabTapDestination = "tab_destination"

const val evnSearchClearQueryTap = "search.clear_query.tap"
const val evnSearchCancelTap = "search.cancel.tap"
/**
 * This is the same text as evnSearchSolutionsNextPageIndex, so both report under page_index.
 */
const val evnSearchResultIndex = "page_index"

const val evnSearchSolutionsSeeMoreTap = "search.solutions.see_more.tap"

const val evnSearchSolutionsBackToMainTap = "search.solutions.back_to_main.tap"
const val evnSearchSolutionsResultsView = "search.solutions.results.view"
const val evnSearchSolutionsNextPageLoad = "search.solutions.next_page.load"
const val evnSearchSolutionsResultTap = "search.solutions.result.tap"
const val evnSearchSolutionsNoResultsView = "search.solutions.no_results.view"
const val evnSearchSolutionsNoResultsPostNewQuestionTap = "search.solutions.no_results.post_new_question.tap"
const val evnSearchSolutionsEmptyStateView = "search.solutions.empty_state.view"
const val evnSearchSolutionsEmptyStateScanBookTap = "search.solutions.empty_state.scan_book.tap"
const val evnSearchSolutionsEmptyStatePostNewQuestionTap = "search.solutions.empty_state.post_new_question.tap"
const val evnSearchSolutionsRecentlyViewedTap = "search.solutions.recently_viewed.tap"
/**
 * The value for this key is one of the three evnSearchSolutionsRecentlyViewedTapType constants
 * below.
 */
const val evnSearchSolutionsRecentlyViewedTapType = "type"
const val evnSearchSolutionsPostNewQuestionView = "search.solutions.post_new_question.view"
const val evnSearchSolutionsPostNewQuestionTap = "search.solutions.post_new_question.tap"

const val evnSearchBooksResultsView = "search.books.results.view"
const val evnSearchBooksNextPageLoad = "search.books.next_page.load"
const val evnSearchBooksResultTap = "search.books.result.tap"
const val evnSearchBooksNoResultsView = "search.books.no_results.view"
const val evnSearchBooksNoResultsPostNewQuestionTap = "search.books.no_results.post_new_question.tap"
const val evnSearchBooksEmptyStateView = "search.books.empty_state.view"
const val evnSearchBooksEmptyStateScanBookTap = "search.books.empty_state.scan_book.tap"
const val evnSearchBooksEmptyStatePostNewQuestionTap = "search.books.empty_state.post_new_question.tap"

/**
 * These are visible only inside this module.
 */
internal const val QUESTIONS = "questions"
internal const val TEXTBOOK = "textbook"

internal const val QNA = "qna"
internal const val TBS = "tbs"

/**
 * Public aliases let callers outside the module send the internal type values.
 */
const val evnSearchSolutionsRecentlyViewedTapTypeTextbook = TEXTBOOK
const val evnSearchSolutionsRecentlyViewedTapTypeQna = QNA
const val evnSearchSolutionsRecentlyViewedTapTypeTbs = TBS

/**
 * For example, a result with both chapterName and problemName set gives "tbs". If either is null,
 * it gives "qna".
 */
fun getSolutionType(result: StudyResultGQL): String =
    if (isTBS(result)) TBS else QNA

/**
 * Only nullness is checked. Both fields must be non-null for a result to count as tbs.
 */
fun isTBS(result: StudyResultGQL): Boolean =
    result.chapterName != null && result.problemName != null
