/*
 * Writes an AndroidKeyRequest as its toString string, or null, and returns null when reading.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.AndroidKeyRequest

internal class ItemTypeAdapter : JsonAdapter<AndroidKeyRequest>() {
    override fun toJson(writer: JsonWriter, value: AndroidKeyRequest?) {
        val stringValue = value?.toString()
        val serializeNulls = writer.serializeNulls
        // serializeNulls is forced on so a null is still written inside objects, then the caller's
        // setting is put back.
        writer.serializeNulls = true
        when (stringValue) {
            null -> writer.nullValue()
            else -> writer.value(stringValue)
        }
        writer.serializeNulls = serializeNulls
    }

    override fun fromJson(reader: JsonReader): AndroidKeyRequest? {
        return null
    }
}
