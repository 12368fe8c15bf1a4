/*
 * Writes a FlowStatus as the JSON string from its toString(), or as JSON null for a null value;
 * reading any input yields null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.FlowStatus

internal class ToStringRecordAdapter : JsonAdapter<FlowStatus>() {
    override fun fromJson(reader: JsonReader): FlowStatus? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: FlowStatus?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
