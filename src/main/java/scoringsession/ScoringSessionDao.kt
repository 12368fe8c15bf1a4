package scoringsession

import com.pelnenix.feature.prep.api.data.model.ScoringSession

/** The scoringsessions table: the last scoring session of each deck (its primary key is the deck id). */
interface ScoringSessionDao {
    fun getByDeck(deckId: String): ScoringSession?

    fun insert(session: ScoringSession)
}
