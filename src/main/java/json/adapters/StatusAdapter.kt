/*
 * Writes a Status as the JSON string of its toString; fromJson returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Status

internal class StatusAdapter : JsonAdapter<Status>() {
    override fun toJson(writer: JsonWriter, value: Status?) {
        val stringValue = value?.toString()
        // res is null only for a null Status, which then becomes JSON null.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Status? {
        return null
    }
}
