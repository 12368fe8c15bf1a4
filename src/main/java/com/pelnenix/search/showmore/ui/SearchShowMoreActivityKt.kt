/*
 * Reads a required string Intent extra and throws IllegalArgumentException when it is missing.
 */
package com.pelnenix.search.showmore.ui

import android.content.Intent

internal fun Intent.getStringExtraOrThrow(key: String): String =
    getStringExtra(key) ?: throw IllegalArgumentException(
        "The extra for key [$key] can not be null"
    )
