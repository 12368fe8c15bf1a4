/*
 * Decides whether local and remote OCR processing are on, and how many times and how long apart
 * remote requests are retried. Each getter starts from the injected OcrConfiguration. Only when
 * backdoorEnabled is set does it look up a SharedPreferences entry, whose key comes from a string
 * resource, which is why most getters need a Context.
 */
package com.pelnenix.camera.text_recognition.common

import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.camera.R
import com.pelnenix.camera.config.OcrConfiguration
import javax.inject.Inject

// When the backdoor is enabled, values stored in preferences override the configuration.
internal class TextRecognitionConfig @Inject constructor(
    val preferences: SharedPreferences,
    val config: OcrConfiguration
) {

    fun isLocalEnabled(context: Context): Boolean {
        return if (config.backdoorEnabled) {
            // The configured value is the default, so a preference that was never written leaves
            // the configured flag in effect.
            preferences.getBoolean(
                context.getString(R.string.imp_pref_local_ocr_enabled_key),
                config.enableLocalProcessor
            )
        } else {
            config.enableLocalProcessor
        }
    }

    fun isRemoteEnabled(context: Context): Boolean {
        return if (config.backdoorEnabled) {
            preferences.getBoolean(
                context.getString(R.string.imp_pref_remote_ocr_enabled_key),
                config.remoteProcessorConfig.enabled
            )
        } else {
            config.remoteProcessorConfig.enabled
        }
    }

    /**
     * There is no preference override here, so the backdoor flag has no effect on this value.
     */
    fun dsProviderEnabled(): Boolean {
        return config.remoteProcessorConfig.dsProviderEnabled
    }

    fun maxRetries(context: Context): Int {
        var value = config.remoteProcessorConfig.maxRetries
        if (config.backdoorEnabled) {
            // Numbers are stored as strings. For example, "5" gives 5, while a missing key or text
            // such as "5s" keeps the configured value.
            preferences.getString(context.getString(R.string.imp_pref_ocr_max_retries_key), null)
                ?.let {
                    value = it.toIntOrNull() ?: value
                }
        }
        return value
    }

    fun retryTimeInMillis(context: Context): Int {
        var value = config.remoteProcessorConfig.retryTimeMillis
        if (config.backdoorEnabled) {
            preferences.getString(context.getString(R.string.imp_pref_ocr_retry_time_key), null)
                ?.let {
                    value = it.toIntOrNull() ?: value
                }
        }
        return value
    }
}
