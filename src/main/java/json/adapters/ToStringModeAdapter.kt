/*
 * Turns an ElementType into a JSON string via toString() and a null ElementType into JSON null;
 * parsing is not supported and returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.ElementType

internal class ToStringModeAdapter : JsonAdapter<ElementType>() {
    override fun fromJson(reader: JsonReader): ElementType? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: ElementType?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
