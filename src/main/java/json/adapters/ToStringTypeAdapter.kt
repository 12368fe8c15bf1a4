/*
 * Writes a ContentIdLabel as the JSON string of its toString(), or as JSON null for null; fromJson
 * returns null for every input it receives.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.ContentIdLabel

internal class ToStringTypeAdapter : JsonAdapter<ContentIdLabel>() {
    override fun fromJson(reader: JsonReader): ContentIdLabel? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: ContentIdLabel?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
