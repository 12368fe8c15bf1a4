/*
 * Dagger module that binds MediaApiImpl as MediaApi and builds MediaApiConfig from a
 * ConfigProvider created by the injected ServiceFactory.
 */
package com.pelnenix.camera.di

import com.pelnenix.camera.config.MediaApiConfig
import com.pelnenix.camera.media.MediaApi
import com.pelnenix.camera.media.MediaApiImpl
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.registry.ServiceFactory

@Module(includes = [MediaApiModule.Bindings::class])
class MediaApiModule {

    @Module
    interface Bindings {
        @Binds
        fun bindMediaApi(impl: MediaApiImpl): MediaApi
    }

    @Provides
    @JvmName("provideMediaApiConfig\$camera_release")
    internal fun provideMediaApiConfig(configProvider: ConfigProvider<MediaApiConfig>): MediaApiConfig {
        // Neither provider is scoped, so each MediaApiConfig injection creates a new provider and
        // resolves it again through ConfigResolver.
        return ConfigResolver.resolve(configProvider)
    }

    @Provides
    @JvmName("provideMediaConfigProvider\$camera_release")
    internal fun provideMediaConfigProvider(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<MediaApiConfig> =
        remoteConfigLibraryAPI.provide(MediaApiConfig::class.java, "com_pelnenix_api_media")
}
