/*
 * Provides a generic helper that always throws IllegalStateException, usable wherever any type is
 * expected.
 */
package com.pelnenix.bookmarks_platform

internal fun <T> throwNotInit(): T = error("Was not initialized")
