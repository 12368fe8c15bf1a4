/*
 * A ViewModelProvider factory that holds one router and the shared dependencies and builds
 * RecommendedToolsViewModel from them.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools

import tracking.AuthAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.auth.api.UserService
import javax.inject.Provider
import navigation3.Router as NavRouter
import prepfeature.PrepFeatureApi

class RecommendedToolsVMFactory(
    private val router: NavRouter,
    private val userService: UserService,
    private val authAnalytics: AuthAnalytics,
    private val prepFeatureAPI: Provider<PrepFeatureApi>
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is never checked; every call returns a new RecommendedToolsViewModel cast to T,
     * so this factory only suits that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RecommendedToolsViewModel(
            userService = userService,
            navRouter = router,
            authAnalytics = authAnalytics,
            prepFeatureAPI
        ) as T
    }
}
