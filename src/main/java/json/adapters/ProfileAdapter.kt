/*
 * Profile adapter that outputs toString as a JSON string and gives null from fromJson.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Profile

internal class ProfileAdapter : JsonAdapter<Profile>() {
    override fun toJson(writer: JsonWriter, value: Profile?) {
        val stringValue = value?.toString()
        // res is null just when value is null, and then nullValue is written.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Profile? {
        return null
    }
}
