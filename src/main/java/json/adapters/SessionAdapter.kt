package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Session

/**
 * Writes the session as its toString() string, or JSON null when the value is null.
 */
internal class SessionAdapter : JsonAdapter<Session>() {
    override fun toJson(writer: JsonWriter, value: Session?) {
        val stringValue = value?.toString()
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Session? {
        return null
    }
}
