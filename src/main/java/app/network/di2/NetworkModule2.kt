/*
 * Dagger module that builds the singleton network objects. A remote config provider, looked up
 * through the service factory, resolves the NetworkConfig. That config becomes the AlvaRex client
 * config, which supplies the Apollo client's server URL and header flag. The Apollo client runs on
 * a derived copy of the injected OkHttp client with its own header interceptor and disk cache.
 */
package app.network.di2

import android.content.Context
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolveConfig
import app.alvarex.AlvaRexClientConfig
import app.alvarex.AlvaRexHeaderInterceptor
import app.registry.ServiceFactory
import app.schema.JSON
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.pelnenix.config.NetworkConfig
import com.pelnenix.utils.adapters.JsonCustomTypeAdapter
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import logging.alvarex.AlvaRexMonitoringInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class NetworkModule2 {

    @Provides
    @Singleton
    fun provideNetworkConfig(
        configProvider: ConfigProvider<NetworkConfig>
    ): NetworkConfig {
        return configProvider.resolveConfig()
    }

    @Provides
    @Singleton
    fun provideConfigProvider(
        remoteConfigLibraryAPI: ServiceFactory
    ): ConfigProvider<NetworkConfig> {
        // The fixed key selects which remote config entry is mapped onto NetworkConfig; since both
        // providers are singletons, it is resolved once per graph.
        return remoteConfigLibraryAPI.provide(NetworkConfig::class.java, "com_pelnenix_core_network")
    }

    @Provides
    @Singleton
    fun provideApolloCache(
        context: Context,
        okHttpClient: OkHttpClient,
        config: AlvaRexClientConfig,
        monitoringInterceptor: AlvaRexMonitoringInterceptor
    ): ApolloClient {
        val builder = ApolloClient.Builder().serverUrl(config.baseUrl)
        // The monitoring interceptor sits at the Apollo level, so it sees GraphQL operations
        // rather than raw HTTP calls.
        builder.addInterceptor(monitoringInterceptor)

        // Responses from this client are cached on disk (up to 100 MB, as the app's OkHttp cache)
        // under the app cache directory.
        val apolloCache = File(context.cacheDir, "apolloCache")
        // The L makes the product a Long: 100 * 1024 * 1024 = 104,857,600 bytes.
        val cache = Cache(apolloCache, 100L * 1024 * 1024)

        // newBuilder starts from the injected client's settings, so the interceptor and cache
        // below apply only to this copy and the shared client is left as it was.
        val okHttpClientBuilder = okHttpClient.newBuilder()
        okHttpClientBuilder.addInterceptor(AlvaRexHeaderInterceptor(config.enableFivePercentFlag))
        okHttpClientBuilder.cache(cache)

        val updatedClient = okHttpClientBuilder.build()
        builder.okHttpClient(updatedClient)
        // Without this adapter, fields of the schema's JSON custom scalar would have no converter.
        builder.addCustomScalarAdapter(JSON.type, JsonCustomTypeAdapter())
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideServiceConfig(networkConfig: NetworkConfig): AlvaRexClientConfig {
        return AlvaRexClientConfig(networkConfig.alvaRexUrl, networkConfig.enableFivePercentFlag)
    }
}
