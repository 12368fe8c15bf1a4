/*
 * Gives Dagger one ConfigProvider for ChatFeatureConfig. ServiceFactory builds it from the config
 * class and the chat feature key that picks its settings.
 */
package com.pelnenix.di.features

import app.registry.ServiceFactory
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider

@Module
class ChatDependenciesModule {

    @Singleton
    @Provides
    fun getConfigProvider(
        remoteConfigLibraryAPI: ServiceFactory,
    ): ConfigProvider<ChatFeatureConfig> {
        return remoteConfigLibraryAPI.provide(
            config = ChatFeatureConfig::class.java,
            featureKey = "com_pelnenix_feature_chat",
        )
    }
}
