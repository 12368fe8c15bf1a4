/*
 * Describes the move from a subject to a deck as a NavDirections that names the graph action and
 * carries its arguments.
 */
package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.R

/** The subject graph's directions. */
class SubjectNavDirections {
    /** Opens the deck [deckId], reached from [sourceLink]. */
    data class ActionNavigateToDeckFragment(val deckId: String, val sourceLink: PrepSourceLink?) : NavDirections {
        override val actionId: Int get() = R.id.actionNavigateDeckFragment
        /**
         * The destination reads its arguments by these keys. A null sourceLink is stored in the
         * Bundle as null.
         */
        override val arguments: Bundle get() = bundleOf("deckId" to deckId, "sourceLink" to sourceLink)
    }
}
