/*
 * Writes a StreamItem as the JSON string of its toString(), or as JSON null, and reads nothing.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.StreamItem

internal class EnumWriterAdapter : JsonAdapter<StreamItem>() {
    override fun fromJson(reader: JsonReader) = null

    override fun toJson(writer: JsonWriter, value: StreamItem?) {
        // Write nulls explicitly, then restore the writer's previous setting
        val defaultMode = writer.getSerializeNulls()
        writer.setSerializeNulls(true)
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.toString())
        }
        // Restoring the saved mode matters because the writer is shared with the enclosing
        // adapter; if the mode stayed on, later null fields would be written too.
        writer.setSerializeNulls(defaultMode)
    }
}
