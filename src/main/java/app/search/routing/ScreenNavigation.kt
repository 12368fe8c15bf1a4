package app.search.routing

import androidx.fragment.app.Fragment
import search.result.BookResult
import search.result.FlashcardsResult
import search.result.BaseSearchResult
import search.result.SearchResult

fun Navigator.navigateToItem(
    item: SearchResult,
    fragment: Fragment,
    source: String?,
) {
    val screen: Screen? =
        when (item) {
            is BaseSearchResult.QnaResult -> Screen.QuestionScreen(item.uuid, source)

            is BookResult ->
                if (item.hasTbs) {
                    // When hasTbs is set, open by isbn13 with no problem or chapter chosen.
                    Screen.ProblemScreen(null, null, item.isbn13, source)
                } else {
                    Screen.BookScreen(item.url)
                }

            is FlashcardsResult -> null
        }
    // Flashcard results map to no screen, so nothing is navigated for them.
    screen?.let { navigate(it, fragment) }
}
