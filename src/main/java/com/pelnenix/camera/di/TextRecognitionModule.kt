/*
 * Dagger module that binds TextRecognitionManager as TextRecognitionApi, narrows the camera
 * feature config down to its OCR and remote processor parts, and builds SightAlvaRexApi on top of
 * an injected ApolloClient.
 */
package com.pelnenix.camera.di

import com.pelnenix.camera.config.CameraFeatureConfig
import com.pelnenix.camera.config.OcrConfiguration
import com.pelnenix.camera.config.RemoteProcessorConfiguration
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import com.pelnenix.camera.text_recognition.TextRecognitionManager
import com.pelnenix.camera.text_recognition.remote.SightAlvaRex
import com.pelnenix.camera.text_recognition.remote.SightAlvaRexApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.apollographql.apollo3.ApolloClient

@Module(includes = [TextRecognitionModule.Bindings::class])
object TextRecognitionModule {

    @Module
    abstract class Bindings {

        /**
         * Any request for TextRecognitionApi is served by TextRecognitionManager.
         */
        @Binds
        internal abstract fun provideTextRecognitionApi(textRecognitionManager: TextRecognitionManager): TextRecognitionApi
    }

    @Provides
    @JvmName("provideOcrConfig\$camera_release")
    internal fun provideOcrConfig(config: CameraFeatureConfig): OcrConfiguration = config.ocrConfiguration

    @Provides
    @JvmName("provideRemoteOcrConfig\$camera_release")
    internal fun provideRemoteOcrConfig(config: OcrConfiguration): RemoteProcessorConfiguration = config.remoteProcessorConfig

    /**
     * Unscoped, so every injection builds a new SightAlvaRex.
     */
    @Provides
    @JvmName("provideSightAlvaRexApi\$camera_release")
    internal fun provideSightAlvaRexApi(apolloClient: ApolloClient): SightAlvaRexApi = SightAlvaRex(apolloClient)
}
