/*
 * Keys bookmarks: Q&A bookmarks by uuid, any other bookmark by an empty string.
 */
package mystuff.ui

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark

val SavedItemKeyProvider: (Bookmark) -> String = {
    if (it is QnaBookmark) {
        it.uuid
    } else {
        ""
    }
}
