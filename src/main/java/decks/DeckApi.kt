package decks

import app.remoteconfig2.ConfigProvider
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.data.DeckResponse
import com.pelnenix.feature.prep.impl.data.model.UpdateMultipleInput
import com.pelnenix.feature.prep.impl.data.model.UpdateMultipleResponse
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.bff.execCoroutineQuery
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery

/** Prep's calls to the BFF (at the Foundation config's baseOdinUrl plus prep's graphQLPath): a deck, and deleting one. */
class DeckApi(
    private val bffAdapter: BFFAdapter,
    private val foundation: () -> Foundation,
    private val config: ConfigProvider<PrepFeatureConfig>,
) {
    private val endpoint get() = foundation().baseOdinUrl + config.get().graphQLPath

    /** The deck with its cards; null when the server has no such deck. */
    suspend fun getDeck(deckId: String): Deck? = bffAdapter.execCoroutineQuery(
        GraphqlQuery(GET_DECK, mapOf("deckId" to deckId)), endpoint, "deck", DeckResponse::class.java, true
    ).result?.deck

    /** Creates or changes a deck (and its course); the answer holds the saved deck. */
    internal suspend fun updateMultiple(input: UpdateMultipleInput): UpdateMultipleResponse {
        val variables = mapOf("updateDeckInput" to input.updateDeckInput?.convert(), "updateCourseInput" to input.updateCourseInput)
        return bffAdapter.execCoroutineQuery(
            GraphqlQuery(UPDATE_MULTIPLE, variables.filterValues { it != null }.mapValues { it.value!! }), endpoint, "updateMultiple",
            UpdateMultipleResponse::class.java, true
        ).result
    }

    suspend fun deleteDeck(deckId: String) {
        bffAdapter.execCoroutineQuery(
            GraphqlQuery(DELETE_DECK, mapOf("deckId" to deckId)), endpoint, "deleteDeck", Any::class.java, true
        )
    }

    companion object {
        const val GET_DECK = "MobileAndroidPrepGetDeck"
        const val DELETE_DECK = "MobileAndroidPrepDeleteDeck"
        const val UPDATE_MULTIPLE = "MobileAndroidPrepUpdateMultiple"
    }
}
