/*
 * Supplies the videos feature with the app's clients, subscription and user services, and the
 * paywall fragment factory. Its configuration is assembled from app config data plus paywall
 * strings. The configuration is rebuilt on every access, so changes in config data show up on the
 * next read.
 */
package com.pelnenix.app

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.pelnenix.config.ConfigData
import com.pelnenix.iap.IAPPaywallStringsFactory
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.sdk.iap.IAPPaywallFragment
import com.pelnenix.sdk.iap.IapResultNotifier
import rio.RioClientCommonFactory
import subscriptions.SubscriptionManager
import videos.VideosConfig
import videos.VideosConfigProvider
import videosdi.VideosDependencies

class VideosApiDependencies internal constructor(
    override val context: Context,
    override val apolloClient: ApolloClient,
    override val analyticsService: AnalyticsService,
    override val rioClientCommonFactory: RioClientCommonFactory,
    private val configData: ConfigData,
    private val iapPaywallStringsFactory: IAPPaywallStringsFactory,
    override val subscriptionManager: SubscriptionManager,
    override val iapResultNotifier: IapResultNotifier,
    override val userService: UserService,
    override val pelnenixFoundationConfiguration: FoundationConfiguration
) : VideosDependencies {

    override val configProvider: VideosConfigProvider
        get() = object : VideosConfigProvider {
            // Each read fetches videosFeatureConfig again and asks the factory for fresh paywall
            // strings. It then combines the enabled flag and the maximum carousel size with those
            // strings.
            override val config: VideosConfig
                get() {
                    val videosConfig = configData.videosFeatureConfig
                    val iapPaywallStrings = iapPaywallStringsFactory.createVideosIapPaywallStrings()
                    return VideosConfig(
                        videosConfig.videosFeatureEnabled,
                        videosConfig.maxCarouselVideosSize,
                        iapPaywallStrings
                    )
                }
        }

    /**
     * Returns the companion object of IAPPaywallFragment itself, not a fragment instance.
     */
    override val paywallFactory: IAPPaywallFragment.Companion
        get() = IAPPaywallFragment
}
