/*
 * Recursively turns org.json values into plain Kotlin values: objects become maps, arrays become
 * lists, Int, Double and Boolean stay as they are, and anything else, such as a Long, becomes its
 * toString.
 */
package com.pelnenix.utils.adapters

import org.json.JSONArray
import org.json.JSONObject

fun Any.convert(): Any {
    return when (this) {
        is JSONObject -> {
            val map = mutableMapOf<String, Any>()
            keys().forEach { key ->
                map[key] = get(key).convert()
            }
            map
        }
        is JSONArray -> {
            (0 until length()).map { get(it).convert() }
        }
        // Any other value is passed on as its string form.
        is Int, is Double, is Boolean -> this
        else -> toString()
    }
}
