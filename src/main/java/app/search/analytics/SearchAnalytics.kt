/*
 * Maps search tabs and result kinds to the labels and parameter bundles attached to search
 * analytics events.
 */
package app.search.analytics

import com.pelnenix.feature.search.api.BESearchTab
import app.search.remote.ContentType
import models.ContentFilter
import models.ContentIdLabel
import models.ContentTab
import search.result.BaseSearchResult
import search.result.BookResult
import search.result.FlashcardsResult
import search.result.SearchResult

fun BESearchTab.tabAnalyticsName() = when (this) {
    BESearchTab.ALL -> "all"
    BESearchTab.SOLUTIONS -> "study"
    BESearchTab.BOOKS -> "textbooks"
    BESearchTab.FLASHCARDS -> "decks"
    // NONE has no dedicated label and falls back to the enum constant's name, "NONE".
    BESearchTab.NONE -> name
}

/**
 * Chooses parameters by result subclass. The when has no else, so its branches must cover every
 * SearchResult type. In the study branch, a QnaResult is labelled by question id and every other
 * BaseSearchResult by problem id.
 */
@Suppress("TrailingCommaOnCallSite")
fun mapResultType(result: SearchResult): RioResultParams = when (result) {
    is FlashcardsResult -> RioResultParams(
        ContentFilter.DECKS,
        ContentTab.DECKS,
        2,
        ContentIdLabel.DECK_ID,
        ContentType.FLASHCARDS
    )
    is BaseSearchResult -> RioResultParams(
        ContentFilter.STUDY,
        ContentTab.STUDY,
        1,
        if (result is BaseSearchResult.QnaResult) {
            ContentIdLabel.QUESTION_ID
        } else {
            ContentIdLabel.PROBLEM_ID
        },
        ContentType.STUDY
    )
    is BookResult -> RioResultParams(
        ContentFilter.TEXTBOOKS,
        ContentTab.TEXTBOOKS,
        5,
        ContentIdLabel.ISBN13,
        ContentType.BOOKS
    )
}
