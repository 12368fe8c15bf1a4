/*
 * Serializes a MathModeRequest as the JSON string returned by its toString() and a null one as
 * JSON null; reading returns null for any input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.MathModeRequest

internal class ToStringTargetAdapter : JsonAdapter<MathModeRequest>() {
    override fun fromJson(reader: JsonReader): MathModeRequest? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: MathModeRequest?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
