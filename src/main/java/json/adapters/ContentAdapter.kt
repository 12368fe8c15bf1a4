/*
 * Serializes Content as its toString JSON string; fromJson yields null for every input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Content

internal class ContentAdapter : JsonAdapter<Content>() {
    override fun toJson(writer: JsonWriter, value: Content?) {
        val stringValue = value?.toString()
        // A null value makes res null, which falls through to nullValue.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Content? {
        return null
    }
}
