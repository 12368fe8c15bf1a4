package com.pelnenix.di.features

import com.pelnenix.camera.config.CameraConfigProvider
import com.pelnenix.camera.config.CameraFeatureConfig
import com.pelnenix.camera.config.OcrConfiguration
import com.pelnenix.camera.config.RemoteProcessorConfiguration
import com.pelnenix.data.ConfigData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CameraDependenciesModule {

    @Singleton
    @Provides
    fun provideConfigProvider(
        configuration: ConfigData,
    ): CameraConfigProvider {
        return object : CameraConfigProvider {
            /**
             * clazz is ignored. A CameraFeatureConfig is always returned through an unchecked
             * cast, so callers must ask for that type.
             */
            override fun <T> getConfig(clazz: Class<T>): T {
                // isOcrEnabled is always false here, whatever ConfigData holds. Only the remote
                // processor settings and enableLocalProcessor come from configuration.
                return CameraFeatureConfig(
                    ocrConfiguration = OcrConfiguration(
                        remoteProcessorConfiguration = configuration.ocrConfig.remoteProcessorConfig.run {
                            // Each remote processor field, including maxRetries and
                            // retryTimeMillis, is copied unchanged.
                            RemoteProcessorConfiguration(
                                baseUrl = baseUrl,
                                enabled = enabled,
                                enableDsProvider = enableDsProvider,
                                maxRetries = maxRetries,
                                retryTimeMillis = retryTimeMillis,
                            )
                        },
                        enableLocalProcessor = configuration.ocrConfig.enableLocalProcessor,
                        isOcrEnabled = false,
                    ),
                ) as T
            }
        }
    }
}
