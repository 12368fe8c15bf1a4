/*
 * Writes a ChatEventDataSource as its toString string, or null, and returns null from fromJson.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.ChatEventDataSource

internal class PlanTypeAdapter : JsonAdapter<ChatEventDataSource>() {
    override fun toJson(writer: JsonWriter, value: ChatEventDataSource?) {
        val stringValue = value?.toString()
        val serializeNulls = writer.serializeNulls
        // With serializeNulls set true, a null value is written as null even in an object; the
        // prior setting is restored afterwards.
        writer.serializeNulls = true
        when (stringValue) {
            null -> writer.nullValue()
            else -> writer.value(stringValue)
        }
        writer.serializeNulls = serializeNulls
    }

    override fun fromJson(reader: JsonReader): ChatEventDataSource? {
        return null
    }
}
