/*
 * Dagger bindings that build the AlvaRex client library from the app configuration and context,
 * then use it to create the GraphQL client on the shared OkHttp client.
 */
package com.pelnenix.app

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.pelnenix.sdk.config.FoundationConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import onegraphclient.AlvaRexClientComponent
import onegraphclient.AlvaRexClientLibraryApi

@Module
class LibrariesModule {
    /**
     * Singleton scope means one ApolloClient is created per component and reused by every
     * consumer.
     */
    @Provides
    @Singleton
    fun provideAlvaRexClient(okHttpClient: OkHttpClient, alvaRexClientAPI: AlvaRexClientLibraryApi): ApolloClient = alvaRexClientAPI.apolloClientProvider()
        .create(okHttpClient)

    /**
     * Unscoped, so every request for it builds a fresh library component.
     */
    @Provides
    fun provideAlvaRexClientLibraryApi(config: FoundationConfiguration, context: Context): AlvaRexClientLibraryApi =
        AlvaRexClientComponent.create(AlvaRexClientLibraryApiDependencies(context, config))
}
