/*
 * Writes a ChatCallbacks value as its toString JSON string; fromJson always yields null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.ChatCallbacks

internal class ResultAdapter : JsonAdapter<ChatCallbacks>() {
    override fun toJson(writer: JsonWriter, value: ChatCallbacks?) {
        val stringValue = value?.toString()
        // writer.value returns the writer, so only a null value reaches nullValue.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): ChatCallbacks? {
        return null
    }
}
