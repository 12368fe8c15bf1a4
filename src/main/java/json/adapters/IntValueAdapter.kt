/*
 * Writes an IntValue's intValue field through the writer.value overload for that field's type;
 * fromJson returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.IntValue

internal class IntValueAdapter : JsonAdapter<IntValue>() {
    override fun toJson(writer: JsonWriter, value: IntValue?) {
        val stringValue = value?.intValue
        // When stringValue is null, res is null and JSON null is written.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): IntValue? {
        return null
    }
}
