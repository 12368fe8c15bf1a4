/*
 * Writes a PageType as the JSON string of its toString(), or as JSON null when the value is
 * absent; fromJson returns null for every input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.PageType

internal class ToStringLevelAdapter : JsonAdapter<PageType>() {
    override fun fromJson(reader: JsonReader): PageType? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: PageType?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
