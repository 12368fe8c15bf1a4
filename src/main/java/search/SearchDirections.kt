/*
 * A NavDirections for the search action that carries its arguments in a Bundle.
 */
package search

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.search.api.BESearchTab

/** The my-flashcards graph's way to search, on [selectedTab]. */
class SearchDirections {
    data class ActionSearch(val isTakeover: Boolean, val bookId: String?, val selectedTab: BESearchTab) : NavDirections {
        override val actionId: Int get() = R.id.actionSearch
        /**
         * The Bundle is rebuilt on each read, and a null bookId is put as a null value.
         */
        override val arguments: Bundle get() = bundleOf("isTakeover" to isTakeover, "bookId" to bookId, "selectedTab" to selectedTab)
    }
}
