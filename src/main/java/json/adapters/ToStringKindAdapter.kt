/*
 * Serializes an AuthProviderType to a JSON string from its toString() and a null value to JSON
 * null; reading any input returns null.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.AuthProviderType

internal class ToStringKindAdapter : JsonAdapter<AuthProviderType>() {
    override fun fromJson(reader: JsonReader): AuthProviderType? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: AuthProviderType?) {
        if (value == null || writer.value(value.toString()) == null) {
            writer.nullValue()
        }
    }
}
