/*
 * Reads the decks section of a search response into paging info and FlashcardsResult items.
 * parseResults keeps only decks that have an id and a card count. It marks whether the current
 * user wrote each deck by checking the injected UserService. It returns an empty list when the
 * section or its docs are missing.
 */
package app.search.parse

import android.content.Context
import com.pelnenix.auth.api.UserService
import com.pelnenix.utils.replaceHtmlTagsWithBold
import com.pelnenix.utils.replaceHtmlTagsWithHighlight
import app.graphql.mobile.MobileAndroidSearchQuery
import search.result.FlashcardsResult

class UserSearchParser(
    private val userService: UserService
) : ResultParser<FlashcardsResult> {
    override fun parsePagingInfo(response: MobileAndroidSearchQuery.SearchResult): ResponseContent? =
        response.decks?.responseContent?.let {
            ResponseContent(it.start, it.limit, it.numFound)
        }

    override fun parseResults(
        response: MobileAndroidSearchQuery.SearchResult,
        query: String?,
        context: Context
    ): List<FlashcardsResult> {
        return response.decks?.responseContent?.docs?.mapNotNull { doc ->
            val deck = doc?.onSearchDeck
            val id = deck?.id
            val cardCount = deck?.cardCount
            // Entries without onSearchDeck, an id or a cardCount map to null and are dropped by
            // mapNotNull, and after this check smart casts treat id and cardCount as non-null.
            if (deck != null && id != null && cardCount != null) {
                val currentUser = userService.originalTokenApp
                // isAuthor is true only when the deck's authorUuid equals
                // userService.originalTokenApp, which is read again for every deck.
                val isSelfAuthor = deck.authorUuid == currentUser
                FlashcardsResult(
                    id = id,
                    title = deck.title,
                    highlightedTitle = deck.title?.replaceHtmlTagsWithHighlight(context),
                    cardCount = cardCount,
                    isAuthor = isSelfAuthor,
                    authorName = deck.authorName,
                    isExpert = deck.isExpert,
                    innerImages = deck.cardImages,
                    innerTitles = deck.cards?.map {
                        // Null card entries stay null in innerTitles instead of being removed.
                        it?.replaceHtmlTagsWithBold()
                    },
                    isViewed = false
                )
            } else {
                null
            }
        } ?: emptyList()
    }
}
