/*
 * Writes a User as the JSON string of its toString; fromJson returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.User

internal class UserAdapter : JsonAdapter<User>() {
    override fun toJson(writer: JsonWriter, value: User?) {
        val stringValue = value?.toString()
        // res is null only for a null User, and then JSON null is written.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): User? {
        return null
    }
}
