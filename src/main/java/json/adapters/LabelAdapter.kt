/*
 * Label adapter: toJson writes the toString text as a JSON string, fromJson returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Label

internal class LabelAdapter : JsonAdapter<Label>() {
    override fun toJson(writer: JsonWriter, value: Label?) {
        val stringValue = value?.toString()
        // res is the writer itself unless the Label is null.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Label? {
        return null
    }
}
