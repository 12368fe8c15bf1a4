/*
 * Describes navigation from the deck screen to a study session as a NavDirections value. The value
 * carries the action id and its arguments. The arguments are packed into a Bundle under fixed
 * keys, which the receiving destination reads back by the same names.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.StudySessionType
import com.pelnenix.feature.prep.impl.R

/** The deck screen's navigation actions. */
class DeckFragmentDirections private constructor() {
    /** To a study session of [cards] (the filtered cards of [deck]). */
    data class ActionDeckFragmentToStudySession(
        val studySessionType: StudySessionType,
        val deck: Deck,
        val scoringSession: ScoringSession?,
        val cardsFilter: CardsFilter?,
        val cards: Array<Card>,
        val isShuffled: Boolean,
    ) : NavDirections {
        /**
         * Must name an action defined from the deck fragment in the navigation graph, or navigate
         * will reject it.
         */
        override val actionId: Int = R.id.actionDeckFragmentToStudySession

        /**
         * Builds a new Bundle on every read, from the current property values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("studySessionType", studySessionType)
                putParcelable("deck", deck)
                // The two nullable values are stored even when null, so the receiver finds the key
                // with a null value.
                putParcelable("scoringSession", scoringSession)
                putParcelable("cardsFilter", cardsFilter)
                // Stored as a Parcelable array; the receiving side gets Parcelable[] back and must
                // convert its elements to Card.
                putParcelableArray("cards", cards)
                putBoolean("isShuffled", isShuffled)
            }
    }
}
