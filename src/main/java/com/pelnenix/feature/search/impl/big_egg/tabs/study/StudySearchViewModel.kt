/*
 * Provides paged STUDY results for the SOLUTIONS tab and turns each StudyEvent into navigation
 * that starts from the fragment the event carries.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.study

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.network.connection_status.ConnectionData
import app.search.remote.ContentType
import javax.inject.Inject
import app.search.routing.Navigator
import app.search.routing.navigateToItem
import search.result.BaseSearchResult
import search.state2.SearchPagingFactory
import app.di2.activityRouter
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams

class StudySearchViewModel @Inject constructor(
    searchStateHandlerFactory: SearchPagingFactory,
    internal val connectionData: ConnectionData,
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Created once at construction in viewModelScope; unlike the flashcards tab, it passes no
     * result transform, and results are typed only as BaseSearchResult.
     */
    val searchState =
        searchStateHandlerFactory.createHandler(
            contentType = ContentType.STUDY,
            scope = viewModelScope,
            tab = BESearchTab.SOLUTIONS,
            resultClass = BaseSearchResult::class.java,
        ).searchState

    /**
     * Both branches repeat the literal "search solutions", once as the PaQ analytics source and
     * once as the navigator label; changing one leaves the other as it is.
     */
    fun handleEvent(event: StudyEvent) {
        // OnPostQuestion opens the post-a-question screen (the fragment logs the tap before sending it).
        // Item clicks open the result through the navigator with the fixed label "search
        // solutions".
        when (event) {
            is StudyEvent.OnPostQuestion ->
                activityRouter(event.fragment.activity).navigateTo(QnaRoute.PaqWrapperActivity(PaQParams(analyticsSource = "search solutions")))
            is StudyEvent.OnStudyItemClicked ->
                navigator.navigateToItem(event.item, event.fragment, "search solutions")
        }
    }
}
