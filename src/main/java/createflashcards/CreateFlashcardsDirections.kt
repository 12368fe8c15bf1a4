/*
 * ActionCreateFlashcards is a NavDirections for a NavController: R.id.actionCreateFlashcards as
 * its action and a fresh empty Bundle on each read, so no arguments pass.
 */
package createflashcards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelnenix.feature.prep.impl.R

/** The my-flashcards graph's way to making flashcards. */
class CreateFlashcardsDirections {
    class ActionCreateFlashcards : NavDirections {
        override val actionId: Int get() = R.id.actionCreateFlashcards
        override val arguments: Bundle get() = Bundle()
    }
}
