/*
 * Maps a search result to a Screen and passes it to this Navigator, except for flashcard results,
 * which start their deck activity directly.
 */
package app.search.routing

import androidx.fragment.app.Fragment
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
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
                    // A book with hasTbs opens as a problem screen keyed only by isbn13, with no
                    // problem id or chapter.
                    Screen.ProblemScreen(null, null, item.isbn13, source)
                } else {
                    Screen.BookScreen(item.url)
                }

            is FlashcardsResult -> {
                // requireContext throws if the fragment is not attached, so this branch needs an
                // attached fragment.
                fragment.startActivity(DeckActivity.createIntent(fragment.requireContext(), item.id, PrepSourceLink.SEARCH_ALL))
                null
            }
        }
    // A flashcard result opens its deck itself and maps to no screen.
    screen?.let { navigate(it, fragment) }
}
