/*
 * Bundles capture, cropping and output settings, each with a default, into one Parcelable value
 * that can be passed between Android components.
 */
package com.pelnenix.camera.config

import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * Parcelize builds the parcel writing and reading from the constructor properties, so each must be
 * a type the plugin can parcel; maxSizeInBytes defaults to 5 * 1024 * 1024 = 5,242,880 bytes.
 */
@Parcelize
data class CameraConfiguration(
    val flashMode: FlashMode = FlashMode.FLASH_AUTO,
    val jpegCompressionLevel: Int = 90,
    val maxOutputSize: Size = Size(1920, 1080),
    val keepCroppingAspectRatio: Boolean = false,
    val croppingEnabled: Boolean = true,
    val outputDirectory: File? = null,
    val fullScreenPreview: Boolean = true,
    val cropHintText: String? = null,
    val shouldShowCloseButton: Boolean = false,
    val additionalActionButtonResourceId: Int? = null,
    val maxSizeInBytes: Long = 5 * 1024 * 1024,
    val showBalloon: Boolean? = false
) : Parcelable
