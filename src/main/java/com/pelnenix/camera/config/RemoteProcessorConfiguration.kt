/*
 * Remote processor settings: base URL, on/off switches, and retry settings defaulting to 8 retries
 * and 1000 ms.
 */
package com.pelnenix.camera.config

data class RemoteProcessorConfiguration(
    val baseUrl: String,
    val enabled: Boolean = true,
    val dsProviderEnabled: Boolean = false,
    val maxRetries: Int = 8,
    val retryTimeMillis: Int = 1000
)
