/*
 * Adapts the app's ConfigData and shared services to the BookPickerDependencies contract, passing
 * most constructor values straight through as overrides. The configProvider getter builds a new
 * provider on each read. Every getConfig call reads the two book picker URLs from the
 * configuration at that moment and returns them as a BookPickerFeatureConfig.
 */
package com.pelnenix.app

import android.content.Context
import bookpickerconfig.BookPickerConfigProvider
import bookpickerconfig.BookPickerFeatureConfig
import com.pelnenix.config.ConfigData
import com.pelnenix.feature.bookpicker.di.BookPickerDependencies
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.UserService
import okhttp3.OkHttpClient
import rioclient.RioClientCommonFactory

class BookPickerFeatureApi(
    val context: Context,
    private val configuration: ConfigData,
    override val analyticsService: AnalyticsService,
    val userService: UserService,
    override val clientCommonFactory: RioClientCommonFactory,
    override val okHttpClient: OkHttpClient,
    override val barcodeScannerAPI: BarcodeScannerApi,
) : BookPickerDependencies {
    override val configProvider
        get() = object : BookPickerConfigProvider {
            override fun <T : Any> getConfig(clazz: Class<T>): T {
                val endpointBaseUrl = configuration.bookPickerConfig.endpointBaseUrl
                val bookCoverBaseUrl = configuration.bookPickerConfig.bookCoverBaseUrl
                // The result is cast to T without looking at clazz, so the caller gets a
                // BookPickerFeatureConfig whatever type it asks for.
                return BookPickerFeatureConfig(
                    endpointBaseUrl,
                    bookCoverBaseUrl
                ) as T
            }
        }
}
