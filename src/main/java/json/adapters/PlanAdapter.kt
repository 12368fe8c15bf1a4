/*
 * Serializes an AppFlow as the JSON string of its toString, and fromJson returns null for any
 * input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.AppFlow

internal class PlanAdapter : JsonAdapter<AppFlow>() {
    override fun toJson(writer: JsonWriter, value: AppFlow?) {
        val stringValue = value?.toString()
        // A null AppFlow yields a null res and so nullValue.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): AppFlow? {
        return null
    }
}
