package bookmark

import com.pelnenix.feature.prep.api.data.model.Bookmark

/** The bookmarks table: the decks the user bookmarked. */
interface BookmarkDao {
    fun isBookmarked(deckId: String): Boolean

    fun insert(bookmark: Bookmark)

    fun delete(deckId: String)
}
