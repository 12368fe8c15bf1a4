/*
 * Passes card view events, thinned by sampleEvery(2000L), into a CardViewEventCollector for
 * analytics logging.
 */
package app.norbeno.coroutines

import app.search.analytics.sampleEvery
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel

internal suspend fun NorbeNoViewModel.cardViewEventCoroutine() =
    cardViewEvents.sampleEvery(2000L)
        .collect(CardViewEventCollector(viewModel = this))
