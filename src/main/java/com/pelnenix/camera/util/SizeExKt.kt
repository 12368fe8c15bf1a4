package com.pelnenix.camera.util

import android.util.Size
import java.lang.Long.signum

/**
 * Compares two [Size]s based on their areas.
 */
internal fun Size.compareArea(other: Size) = signum(
        width.toLong() * height - other.width.toLong() * other.height)


/**
 * Returns an [Size] with inverted width/height in contrast to original size.
 */
internal fun Size.inverted() = Size(height, width)

/**
 * Long side over short side, so orientation does not matter: 1080x1920 and 1920x1080 both give
 * about 1.78.
 */
internal fun Size.normalizedAspectRatio() = normalizedWidth() / normalizedHeight().toFloat()

/**
 * Returns the maximum bound between [width] and [height]
 */
internal fun Size.normalizedWidth() = Math.max(width, height)

/**
 * Returns the minimum bound between [width] and [height]
 */
internal fun Size.normalizedHeight() = Math.min(width, height)

/**
 * Width-to-Height ratio
 */
internal fun Size.aspectRatio() = width / height.toFloat()
