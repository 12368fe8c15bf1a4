/*
 * The services that the host app's component must supply to the book picker feature. Each is a
 * read-only property, so an implementation only exposes instances it already holds.
 */
package com.pelnenix.feature.bookpicker.di

import bookpickerconfig.BookPickerConfigProvider
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi
import com.pelnenix.sdk.analytics.AnalyticsService
import okhttp3.OkHttpClient
import rioclient.RioClientCommonFactory

/** What the book picker feature takes from the app. */
interface BookPickerDependencies {
    val analyticsService: AnalyticsService
    val clientCommonFactory: RioClientCommonFactory
    val okHttpClient: OkHttpClient
    val barcodeScannerAPI: BarcodeScannerApi
    val configProvider: BookPickerConfigProvider
}
