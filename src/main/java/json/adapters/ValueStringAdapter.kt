/*
 * Writes a NotificationSeverity as its toString JSON string; fromJson returns null for any input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.NotificationSeverity

internal class ValueStringAdapter : JsonAdapter<NotificationSeverity>() {
    override fun toJson(writer: JsonWriter, value: NotificationSeverity?) {
        val stringValue = value?.toString()
        // writer.value returns the writer, so the elvis fires only for a null severity.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): NotificationSeverity? {
        return null
    }
}
