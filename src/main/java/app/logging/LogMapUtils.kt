package app.logging

import com.pelnenix.utils.filterNotNullValues

/**
 * Drops null values and replaces blank string values with "Unknown".
 */
public fun Map<String, Any?>?.sanitizeAttributes(): MutableMap<String, Any>?{
    // A null map yields null, and an empty map yields an empty mutable map.
    return this?.filterNotNullValues()?.mapValues {
        if (it.value is String && (it.value as String).isBlank()) "Unknown" else it.value
    }?.toMutableMap()
}
