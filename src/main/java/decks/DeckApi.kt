package decks

import app.remoteconfig2.ConfigProvider
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.ExpertSubject
import com.pelnenix.feature.prep.api.data.model.GetAllExpertSubjectsResponse
import com.pelnenix.feature.prep.api.data.model.StudyGuide
import com.pelnenix.feature.prep.api.data.model.UserActivityItem
import com.pelnenix.feature.prep.impl.data.DeckResponse
import com.pelnenix.feature.prep.impl.data.model.UpdateMultipleInput
import com.pelnenix.feature.prep.impl.data.model.UpdateMultipleResponse
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.bff.execCoroutineQuery
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery

/** Prep's calls to the BFF (at the Foundation config's baseOdinUrl plus prep's graphQLPath): a deck, a study guide, the expert subjects,
 * the user's recent activity, and deleting a deck. */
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

    /** The study guide with its decks; null when the server has no such guide. */
    suspend fun getStudyGuide(studyGuideId: String): StudyGuide? = bffAdapter.execCoroutineQuery(
        GraphqlQuery(GET_STUDY_GUIDE, mapOf("studyGuideId" to studyGuideId)), endpoint, "studyGuide", StudyGuide::class.java, true
    ).result

    /** The signed-in user's recent activity: the decks the user made or opened, most recent first. */
    suspend fun recentActivity(): List<UserActivityItem> = bffAdapter.execCoroutineQuery(
        GraphqlQuery(RECENT_ACTIVITY, emptyMap()), endpoint, "recentActivity", RecentActivityResponse::class.java, true
    ).result?.nodes.orEmpty()

    /** The expert subjects, each with its study guides. */
    suspend fun expertSubjects(): List<ExpertSubject> = bffAdapter.execCoroutineQuery(
        GraphqlQuery(EXPERT_SUBJECTS, emptyMap()), endpoint, "expertSubjects", GetAllExpertSubjectsResponse::class.java, false
    ).result?.nodes.orEmpty()

    suspend fun deleteDeck(deckId: String) {
        bffAdapter.execCoroutineQuery(
            GraphqlQuery(DELETE_DECK, mapOf("deckId" to deckId)), endpoint, "deleteDeck", Any::class.java, true
        )
    }

    companion object {
        const val GET_DECK = "MobileAndroidPrepGetDeck"
        const val DELETE_DECK = "MobileAndroidPrepDeleteDeck"
        const val UPDATE_MULTIPLE = "MobileAndroidPrepUpdateMultiple"
        const val GET_STUDY_GUIDE = "MobileAndroidPrepGetStudyGuide"
        const val RECENT_ACTIVITY = "MobileAndroidPrepRecentActivity"
        const val EXPERT_SUBJECTS = "MobileAndroidPrepGetAllExpertSubjects"
    }
}

/** The recent activity's answer: its items. */
data class RecentActivityResponse(val nodes: List<UserActivityItem>)
