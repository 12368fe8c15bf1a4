package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * The type parameter is this adapter class itself, so toJson writes an adapter's toString(), or
 * null.
 */
internal class SelfReferenceAdapter : JsonAdapter<SelfReferenceAdapter>() {
    override fun toJson(writer: JsonWriter, value: SelfReferenceAdapter?) {
        val stringValue = value?.toString()
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): SelfReferenceAdapter? {
        return null
    }
}
