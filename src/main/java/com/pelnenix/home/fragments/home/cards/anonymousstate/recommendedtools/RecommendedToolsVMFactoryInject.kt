/*
 * Holds the injected dependencies, while the router is passed in per call, because the fragment
 * only gets it from its parent at runtime. Each createFactory call returns a new factory that
 * shares the same dependency instances.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools

import tracking.AuthAnalytics
import com.pelnenix.auth.api.UserService
import javax.inject.Inject
import javax.inject.Provider
import navigation3.Router as NavRouter
import prepfeature.PrepFeatureApi

class RecommendedToolsVMFactoryInject @Inject constructor(
    private val userService: UserService,
    private val authAnalytics: AuthAnalytics,
    private val prepFeatureAPI: Provider<PrepFeatureApi>
) {
    fun createFactory(router: NavRouter): RecommendedToolsVMFactory = RecommendedToolsVMFactory(
        router = router,
        userService = userService,
        authAnalytics = authAnalytics,
        prepFeatureAPI
    )
}
