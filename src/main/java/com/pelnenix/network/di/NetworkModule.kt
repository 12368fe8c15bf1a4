package com.pelnenix.network.di

import android.content.Context
import com.android.volley.Network
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.BasicNetwork
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer
import com.pelnenix.network.backward_compatible_implementation.apiclient.VolleyOkHttp3Stack
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.ConnectionDataImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The network layer's bindings: Volley runs its requests on the app's OkHttp client, and the
 * connection state follows the system's default network.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideBaseHttpStack(okHttpClient: OkHttpClient): BaseHttpStack = VolleyOkHttp3Stack(okHttpClient)

    @Provides
    @Singleton
    fun provideNetwork(httpStack: BaseHttpStack): Network = BasicNetwork(httpStack)

    /**
     * Paths are resolved against the Odin URL that the foundation config gives when each request
     * is sent.
     */
    @Provides
    @Singleton
    fun providePelnenixAPIClient(networkLayer: NetworkLayer, config: Foundation): PelnenixAPIClient =
        PelnenixAPIClient(networkLayer) { config.baseOdinUrl }

    @Provides
    @Singleton
    fun provideConnectionData(@ApplicationContext context: Context): ConnectionData = ConnectionDataImpl(context)

    /** The singleton component lists this module beside NetworkModule; it binds nothing more. */
    @Module
    interface Bindings
}
