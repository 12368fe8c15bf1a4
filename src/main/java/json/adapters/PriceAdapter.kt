/*
 * Writes a Price as the JSON string of its toString; fromJson returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Price

internal class PriceAdapter : JsonAdapter<Price>() {
    override fun toJson(writer: JsonWriter, value: Price?) {
        val stringValue = value?.toString()
        // The elvis only fires for a null Price.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Price? {
        return null
    }
}
