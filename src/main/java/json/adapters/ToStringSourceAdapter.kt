/*
 * Serializes a Source as the JSON string given by toString() and writes JSON null for a null
 * value; reading always returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Source

internal class ToStringSourceAdapter : JsonAdapter<Source>() {
    override fun fromJson(reader: JsonReader): Source? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: Source?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
