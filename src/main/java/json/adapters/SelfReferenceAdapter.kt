/*
 * Writes a SelfReference as the JSON string of toString, or null; fromJson returns null for any
 * input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.SelfReference

internal class SelfReferenceAdapter : JsonAdapter<SelfReference>() {
    override fun toJson(writer: JsonWriter, value: SelfReference?) {
        val stringValue = value?.toString()
        // The single else branch covers both null and non-null cases.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): SelfReference? {
        return null
    }
}
