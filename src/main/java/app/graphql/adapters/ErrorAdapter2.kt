/*
 * Reads and writes the error object returned by the add-consents mutation. It carries an optional
 * code and an optional message, both plain strings.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidAddConsentsMutation.Error
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ErrorAdapter2: Adapter<Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
        var code: String? = null
        var message: String? = null

        // The loop ends only when selectName reports no further known key. An empty object {}
        // produces an Error with both fields null.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return Error(
            code = code,
            message = message
        )
    }

    /**
     * Both keys are always written, with JSON null for a missing value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Error) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    private val FIELD_NAMES = listOf("code", "message")
}
