/*
 * Writes a Flag as the JSON string returned by its toString() and a null Flag as JSON null, and
 * yields null for every input on reading.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Flag

internal class ToStringFlagAdapter : JsonAdapter<Flag>() {
    override fun fromJson(reader: JsonReader): Flag? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: Flag?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
