/*
 * A Hilt view model that holds no state of its own and only re-exposes its three injected
 * dependencies as public read-only properties. Callers can then reach the navigator, the
 * similar-content store and the tracking context through one view model instance.
 */
package com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions

import app.analytics.search.RioTrackingContext
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.search.remote.SimilarContentStore
import app.search.routing.Navigator
import javax.inject.Inject

@HiltViewModel
class FAFAlsaLorViewModel @Inject constructor(
    searchExternalNavigator: Navigator,
    similarContentCacheRepo: SimilarContentStore,
    fafRioEventFactory: RioTrackingContext
) : ViewModel() {
    val externalNavigator: Navigator = searchExternalNavigator
    val similarContentCacheRepo: SimilarContentStore = similarContentCacheRepo
    val fafRioEventFactory: RioTrackingContext = fafRioEventFactory
}
