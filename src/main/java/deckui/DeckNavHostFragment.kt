/*
 * Builds the deck activity's navigation graph in code when the host is created, with the deck
 * fragment as its start and the study session reached from it. Two graph-wide actions return to
 * the deck: one opens a fresh deck, the other goes back to the existing one.
 */
package deckui

import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.deck.DeckFragment
import com.pelnenix.feature.prep.impl.feature.studysession.StudySessionFragment

/**
 * The deck activity's navigation host, with its graph: the deck (opened anew by
 * actionNavigateDeckFragment), its study session, and back to the deck (actionNavigateToDeckFragment).
 */
class DeckNavHostFragment : NavHostFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph is set after super.onCreate, once the host's navController exists.
        navController.graph = navController.createGraph(R.id.deckNavGraph, R.id.deckFragment) {
            fragment<DeckFragment>(R.id.deckFragment) {
                action(R.id.actionDeckFragmentToStudySession) { destinationId = R.id.studySessionFragment }
            }
            fragment<StudySessionFragment>(R.id.studySessionFragment)
            action(R.id.actionNavigateDeckFragment) {
                destinationId = R.id.deckFragment
                // Popping the whole graph inclusively clears the back stack, so the newly opened
                // deck becomes its only entry.
                navOptions { popUpTo(R.id.deckNavGraph) { inclusive = true } }
            }
            action(R.id.actionNavigateToDeckFragment) {
                // With no destinationId this action only pops, down to the deck fragment, which
                // stays on top because the pop is not inclusive; from the study session it returns
                // to the deck already there.
                navOptions { popUpTo(R.id.deckFragment) }
            }
        }
    }
}
