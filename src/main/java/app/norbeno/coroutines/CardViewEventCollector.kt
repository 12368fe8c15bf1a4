/*
 * Logs a home recommendation view analytics event, built from the view model's recommendation
 * tracker, for each ObraTecState it receives.
 */
package app.norbeno.coroutines

import analytics.HomeRecommendationViewEvent
import app.obratec.ObraTecEmpty
import app.obratec.ObraTecState
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CardViewEventCollector(
    private val viewModel: NorbeNoViewModel,
) : FlowCollector<ObraTecState> {
    override suspend fun emit(value: ObraTecState) {
        // ObraTecEmpty states are skipped, so no view event is logged for an empty card state.
        if (value !is ObraTecEmpty) {
            viewModel.recommendationEventTracker.analyticsService.logEvent(HomeRecommendationViewEvent(viewModel.recommendationEventTracker, value))
        }
    }
}
