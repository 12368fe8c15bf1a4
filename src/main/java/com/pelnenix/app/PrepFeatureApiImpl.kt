/*
 * Adapts the app-wide ConfigData and navigation services to the PrepFeatureApi contract, so the
 * prep feature reads its settings and leaves its screens only through this object. Most
 * dependencies are exposed unchanged as overridden properties. Two getters build anonymous objects
 * on each access: configProvider maps nested ConfigData fields into a PrepConfigData snapshot, and
 * externalNavigator turns each NavigationDirection into an AppNavigator call.
 */
package com.pelnenix.app

import android.app.Activity
import android.app.Application
import android.content.Context
import com.pelnenix.config.ConfigData
import com.pelnenix.feature.prep.config.BookmarksConfig
import com.pelnenix.feature.prep.config.HomeCardsConfig2
import com.pelnenix.feature.prep.config.LinkPropertiesConfig
import com.pelnenix.feature.prep.config.PrepConfigData
import com.pelnenix.feature.prep.config.PrepConfigProvider
import com.pelnenix.feature.prep.config.PrepFeatureFlags
import com.pelnenix.feature.prep.config.RateAppConfig
import com.pelnenix.feature.prep.config.ShareDeckConfig
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.rateapp.RateAppService
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.analytics.PageTrackAnalytics
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.config.AppBuildConfig
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.search.common.SearchType
import externalnavigation.ExternalNavigator2
import featureapi.PrepFeatureApi
import org.greenrobot.eventbus.EventBus
import appnavigation.AppNavigator
import navigationhelper.ExternalNavigationHelper
import clientcommon.RioClientCommonFactory

/**
 * Only configuration, appNavigator and externalNavigationHelper stay private, because they are
 * used only inside the two anonymous objects below.
 */
class PrepFeatureApiImpl(
        private val configuration: ConfigData,
        override val analyticsService: AnalyticsService,
        override val pelnenixAPIClient: PelnenixAPIClient,
        override val bffAdapter: BFFAdapter,
        override val userService: UserService,
        override val clientCommonFactory: RioClientCommonFactory,
        override val authStateNotifier: AuthStateNotifier,
        override val pageTrackAnalytics: PageTrackAnalytics,
        override val pelnenixFoundationConfiguration: FoundationConfiguration,
        override val iAppBuildConfig: AppBuildConfig,
        override val eventBus: EventBus,
        override val rateAppService: RateAppService,
        override val context: Context,
        override val application: Application,
        private val appNavigator: AppNavigator,
        private val externalNavigationHelper: ExternalNavigationHelper
) : PrepFeatureApi {
    /**
     * The getter has no backing field, so every read yields a new provider that reads
     * configuration again when asked.
     */
    override val configProvider: PrepConfigProvider
        get() = object : PrepConfigProvider {
            // T is unchecked because the result is always a PrepConfigData, whatever class the
            // caller names.
            @Suppress("UNCHECKED_CAST")
            override fun <T> getConfig(clazz: Class<T>): T {
                // clazz is never consulted, and each call builds a fresh PrepConfigData. Rate-app
                // is on only when both the global flag and the prep flag are true: with
                // rateApp.isEnabled true and prepConfig.isRateAppEnabled false, the result is
                // false. The ShareDeckConfig second argument is always null, and PrepFeatureFlags
                // always receives true.
                return PrepConfigData(
                        ShareDeckConfig(
                                configuration.prepConfig.shareDeck.enabled,
                                null,
                                configuration.prepConfig.shareDeck.contentImageUrl,
                                LinkPropertiesConfig(
                                        configuration.prepConfig.shareDeck.linkProperties.campaign,
                                        configuration.prepConfig.shareDeck.linkProperties.feature),
                        ),
                        RateAppConfig(
                                configuration.rateApp.isEnabled && configuration.prepConfig.isRateAppEnabled,
                        ),
                        configuration.prepConfig.graphQLPath,
                        configuration.mediaApiClientId,
                        configuration.webSite,
                        BookmarksConfig(
                                configuration.prepConfig.isBookmarksEnabled),
                        PrepFeatureFlags(
                                true
                        ),
                        HomeCardsConfig2(
                                configuration.homeCardsConfig.cardsOptions.numOfFlashcardsItem
                        )
                ) as T
            }
        }

    /**
     * As with configProvider, a new navigator object is created on each read, holding no state
     * beyond the captured navigator and helper.
     */
    override val externalNavigator: ExternalNavigator2
        get() = object : ExternalNavigator2 {
            // The activity is passed on for every direction except Home.
            override fun navigate(direction: ExternalNavigator2.NavigationDirection, activity: Activity) {
                // Home is matched by equality, while the other three branches are matched by type
                // check.
                when (direction) {
                    // Home goes through navigateHome with externalNavigationHelper, and Flashcards
                    // opens search fixed to SearchType.FLASHCARDS.
                    ExternalNavigator2.NavigationDirection.Home -> appNavigator.navigateHome(externalNavigationHelper)
                    is ExternalNavigator2.NavigationDirection.Flashcards -> appNavigator.openSearch(activity, SearchType.FLASHCARDS)
                    is ExternalNavigator2.NavigationDirection.Back -> appNavigator.back(activity)
                    is ExternalNavigator2.NavigationDirection.Practice -> appNavigator.openPrep(activity)
                }
            }
        }
}
