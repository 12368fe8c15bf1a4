/*
 * Writes a GeolocationAdapter value as a JSON string from toString; fromJson returns null for
 * every input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.GeolocationAdapter

internal class TagAdapter : JsonAdapter<GeolocationAdapter>() {
    override fun toJson(writer: JsonWriter, value: GeolocationAdapter?) {
        val stringValue = value?.toString()
        // Only a null value reaches nullValue, since writer.value returns the writer.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): GeolocationAdapter? {
        return null
    }
}
