/*
 * Supplies the search feature's dependencies: a camera-tooltip flag kept in SharedPreferences, a
 * navigator that turns search Screen requests into activity launches, and the search remote-config
 * provider. The navigator sends each Screen case to its own destination: the search screen,
 * sign-in, a textbook problem, a question chat or a book web page. Every case except BookScreen
 * needs the fragment to be attached, because requireActivity and requireContext throw
 * IllegalStateException otherwise.
 */
package com.pelnenix.di.features

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import app.di2.activityRouter
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import analytics.TbsAnalytics
import app.registry.ServiceFactory
import app.routing.FeatureLauncher
import app.search.routing.Navigator
import app.search.routing.Screen
import auth.AuthNavigationEvent
import com.pelnenix.data.ConfigData
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.utils.IntentUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider
import tooltip.CameraTooltipConfig

@Module
class SearchFeatureDependenciesModule {

    /**
     * The flag defaults to false, so the tooltip counts as not shown until setTooltipAsShown
     * writes true. The edit {} extension applies the change asynchronously by default, and nothing
     * here sets the flag back to false.
     */
    @Provides
    fun provideCameraTooltipConfigProvider(sharedPref: SharedPreferences): CameraTooltipConfig =
        CameraTooltipConfig(
            isTooltipShown = { sharedPref.getBoolean("SEARCH_CAMERA_TOOLTIP_WAS_SHOWN", false) },
            setTooltipAsShown = { sharedPref.edit { putBoolean("SEARCH_CAMERA_TOOLTIP_WAS_SHOWN", true) } }
        )

    @Provides
    fun provideExternalNavigator(
        appNavigator: FeatureLauncher,
        configuration: ConfigData
    ): app.search.routing.Navigator = object : app.search.routing.Navigator {

        // The problem screen opens a TBS intent with a BookData holding only the ean as isbn13,
        // and TbsSearch as the viewed source.
        override fun navigate(navRequest: Screen, fragment: Fragment) {
            // Close and Home both open the ALL search tab (FeatureLauncher.openSearch takes no
            // navigation source).
            when (navRequest) {
                is Screen.CloseScreen -> appNavigator.openSearch(
                    fragment.requireActivity(),
                    type = BESearchTab.ALL
                )
                is Screen.ExitScreen -> activityRouter(fragment.requireActivity())
                    .navigateTo(AuthNavigationEvent.SignInNavigation())
                is Screen.HomeScreen -> appNavigator.openSearch(
                    fragment.requireActivity(),
                    type = BESearchTab.ALL
                )
                is Screen.ProblemScreen -> fragment.startActivity(
                    IntentUtils.getTBSIntent(
                        fragment.requireContext(), BookData().apply { isbn13 = navRequest.ean }, null,
                        navRequest.chapterName, navRequest.problemId, TbsAnalytics.ViewedSource.TbsSearch, null
                    )
                )
                is Screen.QuestionScreen -> FeatureLauncher.openChat(fragment.requireActivity(), navRequest.questionId, "")
                is Screen.BookScreen -> {
                    // The page URL is plain concatenation of the configured web site and the
                    // request's path, with no separator added or removed. It is opened with
                    // ACTION_VIEW, so any app that handles the URI may take it.
                    val baseUrl = configuration.webSite
                    val url = "$baseUrl${navRequest.url}"
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

    /**
     * Singleton: one provider for the "com_pelnenix_feature_search" key is shared across the
     * component.
     */
    @Provides
    @Singleton
    fun provideSearchFeatureConfig(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<SearchFeatureConfig> =
        remoteConfigLibraryAPI.provide(
            SearchFeatureConfig::class.java,
            "com_pelnenix_feature_search"
        )
}
