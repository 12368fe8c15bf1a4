/*
 * Writes an Image as a JSON string via toString; reading always gives null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.Image

internal class ImageAdapter : JsonAdapter<Image>() {
    override fun toJson(writer: JsonWriter, value: Image?) {
        val stringValue = value?.toString()
        // Only a null Image reaches nullValue, as writer.value returns the writer itself.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): Image? {
        return null
    }
}
