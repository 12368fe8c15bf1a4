package com.pelnenix.paq.repo

import androidx.datastore.preferences.core.booleanPreferencesKey

private const val NOT_PROCESSED = "NOT_PROCESSED"
private const val SIMILAR_CONTENT_LIMIT: Int = 8
private const val PAQ_IMAGE_UPLOAD_RETRY_COUNT = 3
private const val SUFFICIENT_BALANCE_ERROR_TEXT = "sufficient balance"

/**
 * Renaming this key string loses the flag already stored on devices.
 */
val IS_POST_QUESTION_WAS_USED = booleanPreferencesKey("IS_POST_QUESTION_WAS_USED")
