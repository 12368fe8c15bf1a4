/*
 * Converts a consents query error, with an optional code and message, between JSON and
 * MobileAndroidConsentsQuery.Error. Both fields use the nullable string adapter, so fromJson
 * succeeds even on an empty object, giving null for both code and message. toJson always writes
 * both names and uses JSON null for missing values.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidConsentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter3 : Adapter<MobileAndroidConsentsQuery.Error> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MobileAndroidConsentsQuery.Error {
        var code: String? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The case numbers follow FIELD_NAMES: "code" is 0 and "message" is 1. If a field
                // is repeated, its last value is kept.
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAndroidConsentsQuery.Error(code = code, message = message)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidConsentsQuery.Error,
    ) {
        writer.name("code")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.code
        )
        writer.name("message")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.message
        )
    }

    val FIELD_NAMES: List<String> = listOf("code", "message")
}
