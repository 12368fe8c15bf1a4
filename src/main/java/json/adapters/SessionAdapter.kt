/*
 * Writes a Privacy value as its toString JSON string; fromJson returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Privacy

internal class SessionAdapter : JsonAdapter<Privacy>() {
    override fun toJson(writer: JsonWriter, value: Privacy?) {
        val stringValue = value?.toString()
        // A null Privacy leaves res null and writes nullValue; others go through writer.value.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Privacy? {
        return null
    }
}
