/*
 * Builds the camera feature's OCR settings from the app's ConfigData whenever the camera asks for
 * them. Dagger holds one CameraConfigProvider, and each getConfig call creates a new
 * CameraFeatureConfig, so the values match ConfigData at that moment.
 */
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
             * The clazz argument is not read. The result is always a CameraFeatureConfig cast to
             * T.
             */
            override fun <T> getConfig(clazz: Class<T>): T {
                // Only the remote processor settings and enableLocalProcessor come from
                // configuration.
                return CameraFeatureConfig(
                    ocrConfiguration = OcrConfiguration(
                        remoteProcessorConfig = configuration.ocrConfig.remoteProcessorConfig.run {
                            // Inside run, the receiver is the remote processor config. baseUrl,
                            // enabled, maxRetries and retryTimeMillis are copied under the same
                            // names, and enableDsProvider is renamed to dsProviderEnabled.
                            RemoteProcessorConfiguration(
                                baseUrl = baseUrl,
                                enabled = enabled,
                                dsProviderEnabled = enableDsProvider,
                                maxRetries = maxRetries,
                                retryTimeMillis = retryTimeMillis,
                            )
                        },
                        enableLocalProcessor = configuration.ocrConfig.enableLocalProcessor,
                    ),
                ) as T
            }
        }
    }
}
