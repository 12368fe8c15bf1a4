/*
 * Dagger singletons that build the Apollo client for the OneAuth endpoint, with the base URL taken
 * from NetworkConfig via provideOneAuthConfig. The shared OkHttpClient is copied into a builder
 * and given a OneAuthInterceptor and its own disk cache. configureClient then receives it along
 * with the Apollo builder, before the Apollo client is built and wrapped.
 */
package app.network.di

import android.content.Context
import app.network.client2.configureClient
import com.apollographql.apollo3.ApolloClient
import com.pelnenix.config.NetworkConfig
import com.pelnenix.oneauthclient.OneAuthClientConfig
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import logging.alvarex.AlvaRexMonitoringInterceptor
import oneauth.OneAuthApolloClient
import oneauth.OneAuthInterceptor
import java.io.File
import javax.inject.Singleton

@Module
class OneAuthModule {

    @Provides
    @Singleton
    fun provideOneAuthClient(context: Context, okHttpClient: OkHttpClient, config: OneAuthClientConfig, monitoringInterceptor: AlvaRexMonitoringInterceptor): OneAuthApolloClient {
        val apolloClient = ApolloClient.Builder().also {
            it.serverUrl(config.baseUrl)
            it.addInterceptor(monitoringInterceptor)
        }
        // Responses go to their own OneAuthCache directory under the app cache dir (up to 100 MB, as the
        // app's other Apollo caches).
        val cache = Cache(File(context.cacheDir, "OneAuthCache"), 100L * 1024 * 1024)
        // newBuilder derives a separate client, so the interceptor and cache added here do not
        // change the injected OkHttpClient.
        val okHttpClientBuilder = okHttpClient.newBuilder()
        okHttpClientBuilder.addInterceptor(OneAuthInterceptor())
        okHttpClientBuilder.cache(cache)

        configureClient(apolloClient, okHttpClientBuilder.build())

        return OneAuthApolloClient(apolloClient.build())
    }

    @Provides
    @Singleton
    fun provideOneAuthConfig(networkConfig: NetworkConfig) =
        OneAuthClientConfig(networkConfig.oneAuthUrl)
}
