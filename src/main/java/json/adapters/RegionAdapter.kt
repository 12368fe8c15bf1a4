/*
 * Writes a Region as the JSON string from its toString; reading returns null for any input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Region

internal class RegionAdapter : JsonAdapter<Region>() {
    override fun toJson(writer: JsonWriter, value: Region?) {
        val stringValue = value?.toString()
        // Null Regions are sent to writer.nullValue.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Region? {
        return null
    }
}
