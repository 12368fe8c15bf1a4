/*
 * Writes a Scope as the JSON string of its toString() and a null Scope as JSON null; fromJson
 * returns null for any input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Scope

internal class ToStringScopeAdapter : JsonAdapter<Scope>() {
    override fun fromJson(reader: JsonReader): Scope? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: Scope?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
