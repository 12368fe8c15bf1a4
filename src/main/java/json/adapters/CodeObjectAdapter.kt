/*
 * Writes a ViewExperience as just its code property and a null ViewExperience as JSON null, and
 * gives null for any input when reading.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.ViewExperience

internal class CodeObjectAdapter : JsonAdapter<ViewExperience>() {
    override fun fromJson(reader: JsonReader): ViewExperience? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: ViewExperience?) {
        if (value == null || writer.value(value.code) == null) {
            writer.nullValue()
        }
    }
}
