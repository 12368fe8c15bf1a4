package com.pelnenix.utils

import java.time.Instant

/**
 * Milliseconds since the epoch of an ISO-8601 UTC instant such as "2024-05-01T10:00:00Z". Null, or
 * a string in another form, gives 0 (AcademicIntegrityCellModel's "no expiry").
 */
fun utcStringToLong(utc: String?): Long =
    utc?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
