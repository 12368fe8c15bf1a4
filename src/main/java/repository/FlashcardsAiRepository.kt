package repository

import app.remoteconfig2.ConfigProvider
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.bff.execCoroutineQuery
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery
import flashcards.FlashcardInfoCard

/**
 * The flashcard decks that the server generated from the signed-in user's questions, on prep's
 * BFF path (the Foundation config's baseOdinUrl plus prep's graphQLPath).
 */
class FlashcardsAiRepository(
    private val bffAdapter: BFFAdapter,
    private val foundation: () -> Foundation,
    private val config: ConfigProvider<PrepFeatureConfig>,
) {
    suspend fun generatedDecks(): List<FlashcardInfoCard> = bffAdapter.execCoroutineQuery(
        GraphqlQuery(GENERATED_DECKS, emptyMap()), foundation().baseOdinUrl + config.get().graphQLPath, "generatedDecks",
        GeneratedDecksResponse::class.java, true
    ).result?.nodes.orEmpty()

    /** The generated decks' answer: its decks. */
    data class GeneratedDecksResponse(val nodes: List<FlashcardInfoCard>?)

    companion object {
        const val GENERATED_DECKS = "MobileAndroidGeneratedFlashcardDecks"
    }
}
