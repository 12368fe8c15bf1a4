/*
 * Provides two Dagger singletons: the GraphQL client wrapped in RequestConfig, and the
 * A2LClientConfig it takes its URLs from. provideA2LClient configures an Apollo builder, derives a
 * cached OkHttp client and passes it to configureClient before the final build.
 */
package app.a2l.di

import net.selrelio.HeaderInterceptor
import net.selrelio.RequestConfig
import app.schema.JSON
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import android.content.Context
import com.pelnenix.a2lclient.A2LClientConfig
import com.pelnenix.config.NetworkConfig
import com.pelnenix.network.model.PelnenixApiHeaderParams
import com.pelnenix.utils.adapters.A2LCustomTypeAdapter
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import logging.alvarex.AlvaRexMonitoringInterceptor
import app.network.client2.configureClient
import okhttp3.OkHttpClient

@Module
internal class A2LClientModule {

    @Provides
    @Singleton
    fun provideA2LClient(
        context: Context,
        okHttpClient: OkHttpClient,
        config: A2LClientConfig,
        pelnenixApiHeaderParams: PelnenixApiHeaderParams,
        monitoringInterceptor: AlvaRexMonitoringInterceptor,
    ): RequestConfig {
        val apolloClientBuilder = com.apollographql.apollo3.ApolloClient.Builder()
        apolloClientBuilder.serverUrl(config.baseUrl)
        apolloClientBuilder.webSocketServerUrl(config.webSocketUrl)
        // Web socket connection payload carrying the current tokens
        apolloClientBuilder.wsProtocol(SubscriptionWsProtocol.Factory(connectionPayload = {
            mapOf(
                "access_token" to pelnenixApiHeaderParams.tokensProvider?.accessToken,
                "id_token" to pelnenixApiHeaderParams.tokensProvider?.idToken,
            )
        }))
        apolloClientBuilder.addInterceptor(monitoringInterceptor)
        apolloClientBuilder.addCustomScalarAdapter(JSON.type, A2LCustomTypeAdapter())

        // Disk cache of 100 × 1024 × 1024 = 104,857,600 bytes, kept in the folder "A2LCache" under
        // the app's cache directory.
        val a2lCache = okhttp3.Cache(File(context.cacheDir, "A2LCache"), 100L * 1024 * 1024)

        // newBuilder copies the injected client's settings, so the added interceptor and cache
        // apply only to the derived client and not to the shared one.
        with(okHttpClient.newBuilder()) {
            addInterceptor(HeaderInterceptor())
            cache(a2lCache)
            // This call must come before apolloClientBuilder.build(), because it sets the derived
            // OkHttp client as both the HTTP and the web socket engine.
            configureClient(apolloClientBuilder, build())
        }

        // Returns the built Apollo client wrapped in RequestConfig, so callers only ever get the
        // client through that wrapper.
        return RequestConfig(apolloClientBuilder.build())
    }

    @Provides
    @Singleton
    fun provideA2LClientConfig(networkConfig: NetworkConfig): A2LClientConfig {
        // Builds the config from two NetworkConfig values, in this order; provideA2LClient reads
        // it back as baseUrl and webSocketUrl.
        return A2LClientConfig(networkConfig.oneAuthUrl, networkConfig.a2lWebSocketUrl)
    }
}
