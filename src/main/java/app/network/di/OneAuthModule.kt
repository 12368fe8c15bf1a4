package app.network.di

import android.content.Context
import app.network.client2.ClientConfigurator
import com.pelnenix.config.NetworkConfig
import com.pelnenix.oneauthclient.OneAuthClientConfig
import dagger.Module
import dagger.Provides
import graphql.GraphQLClient
import http.HttpCache
import http.HttpClient
import logging.alvarex.AlvaRexMonitoringInterceptor
import oneauth.OneAuthApolloClient
import oneauth.OneAuthInterceptor
import java.io.File
import javax.inject.Singleton

@Module
class OneAuthModule {

    @Provides
    @Singleton
    fun provideOneAuthClient(context: Context, okHttpClient: HttpClient, config: OneAuthClientConfig, monitoringInterceptor: AlvaRexMonitoringInterceptor): OneAuthApolloClient {
        val apolloClient = GraphQLClient.Builder().also {
            it.serverUrl = config.baseUrl
            it.interceptors.add(monitoringInterceptor)
        }
        // Responses go to their own OneAuthCache directory under the app cache dir.
        val cache = HttpCache(File(context.cacheDir, "OneAuthCache"))
        // The auth interceptor and cache are set on this builder, not on the injected client.
        val okHttpClientBuilder = HttpClient.Builder(okHttpClient)
        okHttpClientBuilder.addInterceptor(OneAuthInterceptor())
        okHttpClientBuilder.cache = cache

        // Must run before build() so the configured HTTP client is used by the built client.
        ClientConfigurator.configureClient(apolloClient, HttpClient(okHttpClientBuilder))

        return OneAuthApolloClient(apolloClient.build())
    }

    @Provides
    @Singleton
    fun provideOneAuthConfig(networkConfig: NetworkConfig) =
        OneAuthClientConfig(networkConfig.oneAuthUrl)
}
