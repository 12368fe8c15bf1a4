/*
 * Writes a State as the JSON string of its toString(), or as JSON null when the value is null;
 * fromJson yields null for all input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.State

internal class ToStringStateAdapter : JsonAdapter<State>() {
    override fun fromJson(reader: JsonReader): State? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: State?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
