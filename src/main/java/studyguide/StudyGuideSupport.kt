package studyguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.recyclerview.widget.RecyclerView
import bookmarkui.PrepDispatchers
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.feature.prep.api.data.model.DeckMetadata
import com.pelnenix.feature.prep.api.data.model.StudyGuide
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.studyguide.DirectionSource
import com.pelnenix.feature.prep.impl.feature.studyguide.StudyGuideViewModel
import decks.DeckApi
import javax.inject.Inject
import rio.PrepRioClient
import rio.PrepRioEvent

/** The study guides: a guide with its decks, from the server. */
class StudyGuideRepository @Inject constructor(private val deckApi: DeckApi) {
    suspend fun studyGuide(id: String): StudyGuide = deckApi.getStudyGuide(id) ?: throw NoSuchElementException("No study guide $id")
}

/** What a study guide's clickstream events say of the user and the screen. */
class StudyGuideRioDataProvider @Inject constructor(private val userService: UserService) {
    fun getUserData(): Map<String, Any?> = mapOf("signedIn" to userService.isLoggedIn())

    fun getViewData(): Map<String, Any?> = mapOf("view" to "study_guide")
}

/** Makes the study guide's clickstream events. */
class StudyGuideRioEventFactory @Inject constructor(val rioDataProvider: StudyGuideRioDataProvider)

/** A tap in the study guide: who, where and on what. */
class ClickEvent(userData: Map<String, Any?>, viewData: Map<String, Any?>, interaction: ClickstreamInteractionData) :
    PrepRioEvent(null, "study_guide_click", userData + viewData +
        mapOf("element" to interaction.interactionData.element.name, "type" to interaction.interactionData.type.name))

/** What the study guide screen's view model is made of. */
class StudyGuideDependencies @Inject constructor(
    val repository: StudyGuideRepository,
    val analyticsService: AnalyticsService,
    val rioEventFactory: StudyGuideRioEventFactory,
    val rioClient: PrepRioClient,
) {
    val dispatcherProvider = PrepDispatchers()
}

/** Makes the study guide screen's view model for the guide [studyGuideId]. */
class StudyGuideViewModelProvider(
    private val studyGuideId: String,
    private val repository: StudyGuideRepository,
    private val analyticsService: AnalyticsService,
    private val rioEventFactory: StudyGuideRioEventFactory,
    private val dispatcherProvider: PrepDispatchers,
    private val rioClient: PrepRioClient,
) : () -> ViewModel {
    override fun invoke() = StudyGuideViewModel(studyGuideId, repository, analyticsService, rioEventFactory, dispatcherProvider, rioClient)
}

/** The study guide screen's navigation arguments. */
data class StudyGuideArgs(val studyGuideId: String, val source: DirectionSource) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudyGuideArgs {
            bundle.classLoader = StudyGuideArgs::class.java.classLoader
            return StudyGuideArgs(bundle.getString("studyGuideId")!!, bundle.getParcelable("source") ?: DirectionSource.DECK_SCREEN)
        }
    }
}

/** The study guide's decks, each with its title and number of cards; a tap hands the deck to [onDeckClicked]. */
class StudyGuideAdapter : RecyclerView.Adapter<StudyGuideAdapter.DeckHolder>() {
    var decks: List<DeckMetadata> = emptyList()
    var onDeckClicked: (DeckMetadata) -> Unit = {}

    class DeckHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.prp_item_study_guide_deck, parent, false)
    ) {
        val title: TextView = itemView.findViewById(R.id.studyGuideDeckTitle)
        val cards: TextView = itemView.findViewById(R.id.studyGuideDeckCards)
    }

    fun submit(list: List<DeckMetadata>) {
        decks = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = decks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeckHolder(parent)

    override fun onBindViewHolder(holder: DeckHolder, position: Int) {
        val deck = decks[position]
        holder.title.text = deck.title
        holder.cards.text = holder.itemView.resources.getQuantityString(R.plurals.prp_study_guide_deck_cards, deck.numCards, deck.numCards)
        holder.itemView.setOnClickListener { onDeckClicked(deck) }
    }
}
