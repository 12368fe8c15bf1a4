/*
 * Groups OCR settings: the remote processor setup plus local-processor and backdoor switches.
 */
package com.pelnenix.camera.config

data class OcrConfiguration(
    val remoteProcessorConfig: RemoteProcessorConfiguration,
    val enableLocalProcessor: Boolean = true,
    val backdoorEnabled: Boolean = false
)
