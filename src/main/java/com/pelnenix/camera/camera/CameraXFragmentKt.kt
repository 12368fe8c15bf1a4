/*
 * Turns the app's camera settings into CameraX capture settings. toImageCapture returns an unbuilt
 * builder with the target resolution and the mapped flash mode, so callers can add more options
 * before build().
 */
@file:JvmName("CameraXFragmentKt")

package com.pelnenix.camera.camera

import android.util.Size

import androidx.camera.core.ImageCapture

import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.config.FlashMode

internal fun toImageCapture(configuration: CameraConfiguration, size: Size): ImageCapture.Builder =
    ImageCapture.Builder()
        .setTargetResolution(size)
        .setFlashMode(toImageCaptureState(configuration.flashMode))

// Maps the app's flash setting to the CameraX flash mode constant
internal fun toImageCaptureState(mode: FlashMode): Int = when (mode) {
    // The when has no else branch, so a new FlashMode value stops compilation here until it is
    // mapped.
    FlashMode.FLASH_OFF -> ImageCapture.FLASH_MODE_OFF
    FlashMode.FLASH_ALWAYS -> ImageCapture.FLASH_MODE_ON
    FlashMode.FLASH_AUTO -> ImageCapture.FLASH_MODE_AUTO
}
