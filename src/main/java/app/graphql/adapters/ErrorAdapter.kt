/*
 * Converts one error entry, with optional code and message strings, to and from JSON.
 * DeleteResultAdapter wraps it with obj, so beginning and ending the object happen outside these
 * methods.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.DeleteConsentMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter: Adapter<DeleteConsentMutation.DeleteConsentError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConsentMutation.DeleteConsentError {
        var code: String? = null
        var message: String? = null
        while (true) {
            // Each listed field is read as a nullable string in whatever order it arrives. A
            // missing field stays null, so {"message":"m"} yields code = null and message = "m".
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteConsentMutation.DeleteConsentError(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConsentMutation.DeleteConsentError) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * The position of each name is its branch index.
     */
    val FIELD_NAMES = listOf("code", "message")
}
