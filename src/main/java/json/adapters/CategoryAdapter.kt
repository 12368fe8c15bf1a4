/*
 * Writes a Category as the JSON string of its toString; fromJson always returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Category

internal class CategoryAdapter : JsonAdapter<Category>() {
    override fun toJson(writer: JsonWriter, value: Category?) {
        val stringValue = value?.toString()
        // res is null only when value is, since writer.value returns the writer.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Category? {
        return null
    }
}
