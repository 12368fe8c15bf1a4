/*
 * Wraps the OCR settings as the camera's feature-level configuration.
 */
package com.pelnenix.camera.config

data class CameraFeatureConfig(
    val ocrConfiguration: OcrConfiguration
)
