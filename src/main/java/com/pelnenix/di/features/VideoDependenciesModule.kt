/*
 * Supplies the video feature's Dagger bindings by adapting app-level objects to the feature's
 * interfaces. The videos config is built from ConfigData and the injected paywall strings, and the
 * video deep link is the app's home deep link. Policy and terms navigation go through
 * AppNavigator, using links from the content access config. None of these bindings is scoped, so
 * each injection gets a new instance.
 */
package com.pelnenix.di.features

import android.app.Activity
import android.content.Context
import com.pelnenix.app.DeepLinksUrlProvider
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig
import com.pelnenix.data.ConfigData
import com.pelnenix.navigation.AppNavigator
import dagger.Provides
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import videonavigation.DeepLinkProvider
import videonavigation.VideosLinkNavigator
import videoconfig.IapPaywallStrings
import videoconfig.VideosConfig
import videoconfig.VideosConfigProvider

@dagger.Module
class VideoDependenciesModule {

    @Provides
    fun getConfigProvider(configData: ConfigData, videosIapStrings: IapPaywallStrings): VideosConfigProvider =
        object : VideosConfigProvider {
            override fun getConfig(): VideosConfig {
                // videosFeatureConfig is read on every getConfig call rather than once at
                // injection, so each call reflects whatever ConfigData holds at that moment.
                val videosFeatureConfig = configData.videosFeatureConfig
                // Only the enabled flag and the carousel size come from ConfigData; the paywall
                // strings come from the separately injected IapPaywallStrings.
                return VideosConfig(
                    videosFeatureEnabled = videosFeatureConfig.videosFeatureEnabled,
                    maxCarouselVideosSize = videosFeatureConfig.maxCarouselVideosSize,
                    iapPaywallStrings = videosIapStrings
                )
            }
        }

    @Provides
    fun getVideoDeepLinkProvider(context: Context): DeepLinkProvider {
        return object : DeepLinkProvider {
            override fun getVideoDeepLink(): String {
                // The deep link is computed on each call from the captured context, and every
                // video deep link resolves to the app's home deep link.
                return DeepLinksUrlProvider.getDeeplinkHome(context)
            }
        }
    }

    @Provides
    fun getVideosLinkNavigator(
        appNavigator: AppNavigator,
        contentAccessConfig: ConfigProvider<AccessDetailsConfig>,
        configData: ConfigData
    ): VideosLinkNavigator {
        // Each lambda resolves the config only when navigation happens, so the policies or terms
        // link is the one configured at tap time, not at injection.
        return VideosLinkNavigator(
            navigateToPoliciesPage = { navigatingActivity: Activity ->
                appNavigator.openWebLink(
                    context = navigatingActivity,
                    configData = configData,
                    accessDetailsLink = contentAccessConfig.resolve().accountDetainedPolicesLink
                )
            },
            navigateToTermsPage = { navigatingActivity: Activity ->
                appNavigator.openWebLink(
                    context = navigatingActivity,
                    configData = configData,
                    accessDetailsLink = contentAccessConfig.resolve().accountDetainedTermsLink
                )
            }
        )
    }
}
