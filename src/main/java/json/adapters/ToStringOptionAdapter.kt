/*
 * Serializes an InteractionType as the JSON string of its toString() and a null one as JSON null;
 * fromJson returns null whatever it is given.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.InteractionType

internal class ToStringOptionAdapter : JsonAdapter<InteractionType>() {
    override fun fromJson(reader: JsonReader): InteractionType? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: InteractionType?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
