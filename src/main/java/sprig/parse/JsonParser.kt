/*
 * Parses a string into a JSONObject, and returns null for null input, for "undefined" in any
 * letter case, or for text that JSONObject rejects.
 */
package sprig.parse

import org.json.JSONObject

object JsonParser {
    @JvmStatic
    fun parseJson(json: String?): JSONObject? {
        return parseJsonSafely(json)
    }

    private fun parseJsonSafely(json: String?): JSONObject? {
        val normalizedJson = if (json.equals("undefined", ignoreCase = true)) null else json
        return if (normalizedJson == null) {
            null
        } else {
            runCatching { JSONObject(normalizedJson) }.getOrNull()
        }
    }
}
