/*
 * Bridges the capp feature to the app. It forwards analytics, networking, Apollo and application
 * objects as the feature's dependencies and supplies its endpoint configuration from ConfigData.
 * It also turns the feature's outbound navigation requests into calls on ExternalNavigationHelper.
 * Both configProvider and externalNavigator build a new anonymous object on each read, so callers
 * share no state through them.
 */
package com.pelnenix.app

import android.app.Application
import android.content.Context
import cappconfig.CappConfigProvider
import cappconfig.CappFeatureConfig
import com.apollographql.apollo.ApolloClient
import com.pelnenix.config.ConfigData
import com.pelnenix.feature.capp.di.CappDependencies
import com.pelnenix.feature.capp.navigation.CappExternalNavigator
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import externalnavigation.ExternalNavigationHelper
import okhttp3.OkHttpClient
import rioclient.RioClientCommonFactory

@Suppress("LongParameterList")
class CappFeatureApi(
    private val configuration: ConfigData,
    override val analyticsService: AnalyticsService,
    val userService: UserService,
    override val clientCommonFactory: RioClientCommonFactory,
    val authStateNotifier: AuthStateNotifier,
    override val okHttpClient: OkHttpClient,
    override val apolloClient: ApolloClient,
    val context: Context,
    override val application: Application,
    private val externalNavigationHelper: ExternalNavigationHelper,
) : CappDependencies {

    override val configProvider
        get() = object : CappConfigProvider {
            override fun <T : Any> getConfig(clazz: Class<T>): T {
                // Only the endpoint base URL is taken, and it is read from ConfigData each time
                // getConfig runs; clazz does not affect the result.
                val endpointBaseUrl = configuration.cappConfig.endpointBaseUrl
                return CappFeatureConfig(endpointBaseUrl) as T
            }
        }

    override val externalNavigator: CappExternalNavigator
        get() = object : CappExternalNavigator {
            override fun navigate(direction: CappExternalNavigator.Direction) {
                // Home is the only direction handled here; any other Direction value returns
                // without navigating anywhere.
                if (direction == CappExternalNavigator.Direction.Home) {
                    externalNavigationHelper.openHome()
                }
            }
        }
}
