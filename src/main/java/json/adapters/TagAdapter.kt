package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Tag

/**
 * Writes the tag as its toString() string, or JSON null when the value is null.
 */
internal class TagAdapter : JsonAdapter<Tag>() {
    override fun toJson(writer: JsonWriter, value: Tag?) {
        val stringValue = value?.toString()
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Tag? {
        return null
    }
}
