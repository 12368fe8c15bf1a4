/*
 * Dagger module that supplies the image picker's barcode scanner entry point, its coroutine scope
 * and dispatchers, a CameraFeatureAPI wrapper around text recognition, and the camera feature
 * config taken from the application's config provider. Only the barcode API and the config are
 * singletons. The coroutine holder and the CameraFeatureAPI wrapper are rebuilt on every
 * injection.
 */
package com.pelnenix.camera.di

import com.pelnenix.camera.CameraFeatureAPI
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerAPI
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerFeatureFactory
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerFeatureFactoryImpl
import com.pelnenix.camera.config.CameraConfigProvider
import com.pelnenix.camera.config.CameraFeatureConfig
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal class ImagePickerFeatureModule {

    @Singleton
    @Provides
    fun provideBarcodeScannerAPI(): BarcodeScannerAPI {
        // There is one instance per component, yet each featureFactory() call returns a new
        // BarcodeScannerFeatureFactoryImpl.
        return object : BarcodeScannerAPI {
            override fun featureFactory(): BarcodeScannerFeatureFactory {
                return BarcodeScannerFeatureFactoryImpl()
            }

        }
    }

    @Provides
    @JvmName("provideImagePickerCoroutine\$camera_release")
    internal fun provideImagePickerCoroutine(rootScope: CoroutineScope): ImagePickerFeatureCoroutine =
        object : ImagePickerFeatureCoroutine {

            // Holds the injected scope. The dispatcher getters below read Dispatchers on every
            // access instead of storing them.
            override val rootScope = rootScope
            override val dispatchersMain: CoroutineDispatcher get() = Dispatchers.Main
            override val dispatchersDefault: CoroutineDispatcher get() = Dispatchers.Default
            override val dispatchersIO: CoroutineDispatcher get() = Dispatchers.IO
            override val dispatchersUnconfined: CoroutineDispatcher get() = Dispatchers.Unconfined
        }

    @Provides
    fun provideImagePickerFeatureAPI(
        textRecognitionApi: TextRecognitionApi
    ): CameraFeatureAPI {
        return object : CameraFeatureAPI {

            override val textRecognitionApi: TextRecognitionApi
                get() = textRecognitionApi

        }
    }

    @Singleton
    @Provides
    @JvmName("provideImagePickerFeatureConfig\$camera_release")
    internal fun provideImagePickerFeatureConfig(configProvider: CameraConfigProvider): CameraFeatureConfig {
        // A null config fails fast with IllegalStateException at injection time, so the app must
        // register a CameraFeatureConfig with its provider.
        return configProvider.getConfig(CameraFeatureConfig::class.java)
            ?: throw IllegalStateException("ImagePicker feature config was not provided by application")
    }

}
