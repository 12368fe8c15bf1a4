/*
 * Helpers for tagging an Intent with an integer error code and for reading org.json data
 * leniently. JSONException becomes null or an empty array, so callers can walk optional fields
 * without try blocks.
 */
package com.pelnenix.network.util

import android.content.Intent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

const val SDK_ERROR_CODE_INTENT_KEY = "sdk-error-code"

fun associateErrorCodeToIntent(intent: Intent, code: Int): Intent {
    return intent.putExtra(SDK_ERROR_CODE_INTENT_KEY, code)
}

/**
 * Returns null instead of throwing when the text is not a valid JSON object.
 */
fun String.asJson() = try {
    JSONObject(this)
} catch (e: JSONException) {
    null
}

fun JSONObject.getStringOrNull(name: String): String? {
    return try {
        getString(name)
    } catch (e: JSONException) {
        null
    }
}

/**
 * Any JSONException from getJSONArray, such as a missing key or a non-array value, yields a new
 * empty array.
 */
fun JSONObject.getJSONArrayOrEmpty(name: String): JSONArray {
    return try {
        getJSONArray(name)
    } catch (e: JSONException) {
        return JSONArray()
    }
}

fun JSONArray.iterator(): Iterator<JSONObject> = object : Iterator<JSONObject> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < length()
    }

    override fun next(): JSONObject {
        return (getJSONObject(index++)) ?: throw IndexOutOfBoundsException()
    }

    fun remove() {
        this@iterator.remove(--index)
    }
}

fun JSONArray.getObjects(): Sequence<JSONObject> = object : Sequence<JSONObject> {
    override fun iterator() = this@getObjects.iterator()
}
