package com.pelnenix.home.home_cards.recommendations.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.R
import com.pelnenix.config.ConfigStudy
import com.pelnenix.home.HomeScreenActivity
import com.pelnenix.home.home_cards.CardContainer
import com.pelnenix.home.home_cards.HomeCard
import com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPlaceholder
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPresentData
import com.pelnenix.home.home_cards.recommendations.mvvm.RecommendationsViewModel
import com.pelnenix.home.home_cards.recommendations.ui.adapters.QuestionSubjectSpinnerAdapter
import com.pelnenix.home.home_cards.recommendations.ui.adapters.RecommendationsAdapter
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.services.analytics.RecsAnalytics

import androidx.lifecycle.Observer

import g.g.b0.r.b.c

/**
 * HomeCardRecommendations is a specialized HomeCard that displays a set of recommendations for the user.
 * It interacts with the [RecommendationsViewModel] to fetch and display data,
 * dynamically managing its visibility and content based on user subscription and data availability.
 *
 * ### Subscription Handling
 * - Recommendations are displayed only if:
 *   1. The subscription is valid (`subscriptionManager.c()`).
 *   2. The user is logged-in (`userService.d()`).
 *   3. The configuration allows recommendations (`configurationStudy.recommendationsEnabled`).
 *
 * ### Data and UI Interaction
 * - Fetches data using [RecommendationsViewModel.fetchData].
 * - Updates UI elements including:
 *   - Spinner (`QuestionSubjectSpinnerAdapter`) for switching recommendation subjects.
 *   - RecyclerView (`RecommendationsAdapter`) for displaying the list of recommendations.
 *
 * @param container The container housing the Home Card layout.
 * @param userService Tracks user state and logged-in status.
 * @property recommendationsViewModel ViewModel handling recommendation data fetching and retrieval.
 * @property subscriptionManager Validates subscription access.
 * @property configurationStudy Configuration telling whether recommendations are enabled.
 * @property analytics Tracks recommendation events.
 */
internal class HomeCardRecommendations(container: CardContainer,
                                       userService: UserService,
                                       val recommendationsViewModel: RecommendationsViewModel,
                                       val subscriptionManager: c,
                                       private val configurationStudy: ConfigStudy,
                                       val analytics: RecsAnalytics) :
        HomeCard(container, HomeCard.CardType.RECOMMENDATIONS, userService) {

    private lateinit var spinner: Spinner
    private lateinit var recommendationCardRecyclerView: RecyclerView
    private val recsAdapter = RecommendationsAdapter(analytics)

    init {
        // This runs before the properties declared below are initialised. hasRecommendations is
        // still false here, so the card is always removed at construction.
        addOrRemoveCardIfNeeded()
    }

    // this flag, helps us to show the first received recommendations immediately without a delay.
    var isFirstRun = true

    // this flag, helps us to make sure when the pull to refresh was called the spinner set the selected item.
    private var isPullToRefresh = false

    val MAX_HEIGHT_OF_DROPDOWN = 1000

    var hasRecommendations = false

    var activity: HomeScreenActivity = container as HomeScreenActivity

    override fun initCard() {
    }

    /**
     * Returns true if the user is allowed to see recommendations,
     * based on their subscription and study configuration.
     */
    private fun isAllowedToSeeRecommendations(): Boolean {
        // The configuration is checked first, so the login and subscription checks are skipped
        // when it is off.
        return if (configurationStudy.recommendationsEnabled) {
            userService.d() && subscriptionManager.c()
        } else false
    }

    private fun addOrRemoveCardIfNeeded(isFetchActionFailed: Boolean = false) {
        // The card is shown only when all three conditions pass and at least one non-empty result
        // has arrived.
        if (!isAllowedToSeeRecommendations() || isFetchActionFailed || !hasRecommendations) {
            container.removeCard(this)
        } else {
            container.addCard(this, 3)
            analytics.trackRecommendationDisplay()
        }
    }

    override fun refreshData() {
        addOrRemoveCardIfNeeded()
        // The placeholder fills the list until the fetch returns.
        recsAdapter.setData(mutableListOf(RecommendationsPlaceholder), true)
        // Unlike isAllowedToSeeRecommendations, this does not check configurationStudy, so a fetch
        // can run while recommendations are disabled.
        if (userService.d() && subscriptionManager.c()) {
            // This is set before fetching so the next emission rebuilds the spinner even when the
            // subjects are the same.
            isPullToRefresh = true
            recommendationsViewModel.fetchData()
        }
    }

    @SuppressLint("InflateParams")
    override fun getCardContent(): View? {
        val content = inflater.inflate(
                R.layout.fragment_recommendation_card_content,
                null)

        recommendationCardRecyclerView = content.findViewById(R.id.recsRecycler)

        recommendationCardRecyclerView.layoutManager = LinearLayoutManager(activity.context, LinearLayoutManager.HORIZONTAL, false)

        recommendationCardRecyclerView.adapter = recsAdapter

        val viewPoll = recommendationCardRecyclerView.recycledViewPool
        disableRecycledView(viewPoll)

        spinner = content.findViewById(R.id.subjectsDropdown)

        setDropDownHeight()

        recsAdapter.setData(mutableListOf(RecommendationsPlaceholder), true)

        recommendationsViewModel.recommendationsLiveData.observe(activity, Observer<RecommendationsPresentData> {
            if (it != null) {
                // isTheSubjectWasChanged returns true when the keys match, so the spinner is
                // rebuilt when the subject keys differ from its current items. It is also rebuilt
                // after a pull to refresh or for local data, even when the subjects are unchanged.
                if (!isTheSubjectWasChanged(it.subjects) || isPullToRefresh || it.isLocalData) {
                    isPullToRefresh = false
                    initTheSpinnr(it.subjects, it.isLocalData)
                }
                addOrRemoveCardIfNeeded()
                if (it.recs.isNotEmpty()) {
                    if (isFirstRun) {
                        isFirstRun = false
                        recsAdapter.setData(it.recs, false)
                        spinner.isEnabled = true
                    } else {
                        // Only the first non-empty result is shown at once; later ones wait 1000
                        // ms. The spinner stays disabled until then, so no new subject can be
                        // picked during the wait.
                        spinner.postDelayed({
                            recsAdapter.setData(it.recs, false)
                            spinner.isEnabled = true
                        }, 1000)
                    }
                } else {
                    recsAdapter.setData(it.recs, false)
                    spinner.isEnabled = true
                }
            } else {
                // A null emission counts as a failed fetch and removes the card.
                spinner.isEnabled = true
                addOrRemoveCardIfNeeded(true)
            }
        })
        return content
    }

    /**
     * Read the data from the recommendations in order to display recommendations card only if there are recommendations
     */
    private val hasRecommendationsObserver = Observer<RecommendationsPresentData> {
        if (it != null) {
            if (it.recs.isNotEmpty()) {
                // Nothing in this class sets this back to false.
                hasRecommendations = true
                addOrRemoveCardIfNeeded()
            }
        } else {
            addOrRemoveCardIfNeeded(true)
        }
    }

    fun hasRecommendations() {
        if (isAllowedToSeeRecommendations()) {
            (container as? HomeScreenActivity)?.let { homeScreenActivity ->
                recommendationsViewModel.recommendationsLiveData.observe(homeScreenActivity, hasRecommendationsObserver)
                recommendationsViewModel.fetchData()
            }
        }
    }

    private fun disableRecycledView(recycledViewPool: RecyclerView.u) {
        recycledViewPool.a(RecommendationsAdapter.RecsViewHolderType.TBSViewHolderType.type, 0)
        recycledViewPool.a(RecommendationsAdapter.RecsViewHolderType.QNAViewHolderType.type, 0)
        recycledViewPool.a(RecommendationsAdapter.RecsViewHolderType.TBSVideoViewHolderType.type, 0)
        recycledViewPool.a(RecommendationsAdapter.RecsViewHolderType.PlaceHolderViewHolderType.type, 0)
    }

    override fun onResume() {
        super.onResume()
        addOrRemoveCardIfNeeded()
    }

    override fun onUserSignedIn() {
        super.onUserSignedIn()
        hasRecommendations()
        addOrRemoveCardIfNeeded()
    }

    override fun onUserSignedOut() {
        super.onUserSignedOut()
        recommendationsViewModel.callAllData()
        container.removeCard(this)
    }

    private fun initTheSpinnr(subjects: MutableList<RecommendationSubject>, isLocalData: Boolean) {
        val spinnerAdapter = QuestionSubjectSpinnerAdapter(activity.context,
                R.layout.spinner_item_question_layout,
                subjects)
        // indexOfFirst gives -1 when no subject is marked selected, and that -1 is passed on here
        // and at setSelection.
        spinnerAdapter.changeItemSelected(subjects.indexOfFirst { it.isSelected == true })
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // onItemSelected also fires when an adapter is set or a selection is restored.
                // This check stops reselecting the current subject from triggering a second fetch.
                if (!spinnerAdapter.isThisItemWasSelected(position)) {
                    // The spinner is re-enabled when the result arrives in the observer.
                    spinner.isEnabled = false
                    spinnerAdapter.changeItemSelected(position)
                    analytics.trackRecommendationSubjectFiltertTap(subjects[position].key)
                    recsAdapter.setData(mutableListOf(RecommendationsPlaceholder), true)
                    recommendationCardRecyclerView.scrollToPosition(0)
                    recommendationsViewModel.fetchData(subjects[position].key)
                }
            }
        }
        // With local data, the stored selection is applied to the spinner explicitly.
        if (isLocalData) {
            val index = subjects.indexOfFirst { it.isSelected == true }
            spinner.setSelection(index)
        }
    }

    // Returns true when the spinner already holds the given subjects in the same order.
    private fun isTheSubjectWasChanged(subjects: MutableList<RecommendationSubject>): Boolean {
        if (spinner.adapter != null) {
            var flag = spinner.adapter.count == subjects.size
            subjects.forEachIndexed { index, data ->
                flag = flag && try {
                    val localData = spinner.adapter.getItem(index) as? RecommendationSubject
                    localData?.let {
                        data.key == localData.key
                    } ?: false
                } catch (e: Exception) {
                    false
                }
            }
            return flag
        } else
            return false
    }

    private fun setDropDownHeight() {
        // there is no built-in method for setting the height of a Spinner drop down list so use reflection
        val popup = Spinner::class.java.getDeclaredField("mPopup")
        popup.isAccessible = true
        val popupWindow = popup.get(spinner) as ListPopupWindow
        // ListPopupWindow heights are in pixels.
        popupWindow.height = MAX_HEIGHT_OF_DROPDOWN // or any high value
    }
}
