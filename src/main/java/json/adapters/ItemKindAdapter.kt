/*
 * Emits an ItemKind as its toString string; fromJson gives back null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.ItemKind

internal class ItemKindAdapter : JsonAdapter<ItemKind>() {
    override fun toJson(writer: JsonWriter, value: ItemKind?) {
        val stringValue = value?.toString()
        // A null ItemKind goes to nullValue, which Moshi omits in objects when serializeNulls is
        // off.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): ItemKind? {
        return null
    }
}
