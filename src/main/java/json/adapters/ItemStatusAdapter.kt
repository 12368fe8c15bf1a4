/*
 * Writes an ItemStatus as a JSON string built from toString, and returns null from fromJson.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.ItemStatus

internal class ItemStatusAdapter : JsonAdapter<ItemStatus>() {
    override fun toJson(writer: JsonWriter, value: ItemStatus?) {
        val stringValue = value?.toString()
        // Non-null statuses go through writer.value; null ones leave res null and hit nullValue.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): ItemStatus? {
        return null
    }
}
