/*
 * A single-method click callback, so callers can pass a Kotlin lambda.
 */
package com.pelnenix.tbs.steps.video

fun interface VideoThumbnailOnClickListener {
    fun onClick()
}
