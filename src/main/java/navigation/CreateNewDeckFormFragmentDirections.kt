package navigation

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelnenix.feature.prep.impl.feature.editor.EditorActivity

/**
 * Where the flashcards' create-deck taps lead: making a new deck (the deck editor; its
 * [feature], [entryPoint] and [requestId] name the tap for analytics, which the editor doesn't
 * take).
 */
object CreateNewDeckFormFragmentDirections {
    @Suppress("UNUSED_PARAMETER")
    fun createNewDeckToAiFlashcardsCreationGraph(feature: String, entryPoint: String? = null, requestId: String) =
        ActivityScreen { EditorActivity.newIntent(it, null) }
}
