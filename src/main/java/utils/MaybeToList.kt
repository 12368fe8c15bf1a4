package utils

/**
 * A value as a one-item list, or null when there is no value (the analytics events send a missing
 * answer id as an absent list, not an empty one).
 */
fun <T> T?.maybeToList(): List<T>? = this?.let { listOf(it) }
