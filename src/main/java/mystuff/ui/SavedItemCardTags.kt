/*
 * Gives every bookmark the same Q&A card tags, whatever its type.
 */
package mystuff.ui

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.uicomponents.views.CardTags

val SavedItemCardTags: (Bookmark) -> CardTags = { CardTags.QnaTags }
