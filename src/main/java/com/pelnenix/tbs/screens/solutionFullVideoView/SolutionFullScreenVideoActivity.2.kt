package com.pelnenix.tbs.screens.solutionFullVideoView

import android.content.Intent

const val PROBLEM_ID = "PROBLEM_ID"
const val SOURCE_VIDEO_ID = "SOURCE_VIDEO_ID"
const val KS_TOKEN_URL = "KS_TOKEN_URL"
const val START_POSITION = "START_POSITION"

private const val CAPTIONS_TRACK_ENGLISH = "English"
private const val CAPTIONS_TRACK_NONE = "none"

private const val BASE_URL_HTTPS = "https://www.kaltura.com"

private const val SHOW_ANIMATION_DURATION = 100
private const val HIDE_ANIMATION_DURATION = 150

private const val USER_INTERACTION_THRESHOLD = 1_500L
private const val DEFAULT_START_POSITION = 0L
private const val REWIND_THRESHOLD = 10L
private const val SEEKBAR_MSEC_FACTOR = 200
private const val MAX_ALPHA = 1.0f

/**
 * Turns a missing string extra into an IllegalArgumentException that names the key, so callers
 * always get a non-null String.
 */
private fun Intent.getStringExtraOrThrow(key: String): String {
    return getStringExtra(key) ?: throw IllegalArgumentException("The extra for key [$key] can not be null")
}
