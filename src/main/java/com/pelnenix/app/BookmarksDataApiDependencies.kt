/*
 * Supplies the bookmarks data module with the app's context, HTTP and API clients and auth
 * services, and builds its configuration from three sources. Each read of configProvider returns a
 * fresh provider. That provider's getConfig builds a BookmarksDataConfig from the foundation's
 * baseOdinUrl, the BFF endpoint in ConfigData and the bookmarksEnabled flag from ConfigStudy.
 */
package com.pelnenix.app

import android.content.Context
import com.pelnenix.bookmarks_platform.BookmarksConfigProvider
import com.pelnenix.bookmarksdata.config.BookmarksDataConfig
import com.pelnenix.bookmarksdata.di.BookmarksDataDependencies
import com.pelnenix.config.ConfigData
import com.pelnenix.config.ConfigStudy
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.config.FoundationConfiguration
import okhttp3.OkHttpClient

@Suppress("LongParameterList")
class BookmarksDataApiDependencies(
    override val context: Context,
    override val okHttpClient: OkHttpClient,
    override val apiClient: PelnenixAPIClient,
    override val userService: UserService,
    override val authStateNotifier: AuthStateNotifier,
    private val foundationConfiguration: FoundationConfiguration,
    private val configData: ConfigData,
    private val configuration: ConfigStudy,
) : BookmarksDataDependencies {

    override val configProvider
        get() = object : BookmarksConfigProvider {
            override fun <T : Any> getConfig(clazz: Class<T>): T {
                // Nothing is cached: each call invokes foundationConfiguration.data() and reads
                // the other two fields again, so the config always reflects their current values.
                val config = BookmarksDataConfig(
                    foundationConfiguration.data().baseOdinUrl,
                    configData.bffEndpoint,
                    configuration.bookmarksEnabled,
                )
                // clazz is not consulted; the cast to T is unchecked.
                return config as T
            }
        }
}
