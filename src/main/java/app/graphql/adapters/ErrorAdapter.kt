package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.DeleteConsentMutation
import json.JsonReader
import json.JsonWriter

/**
 * One entry of the delete-consent errors list. code and message are each optional strings.
 */
object ErrorAdapter: JsonAdapter<DeleteConsentMutation.DeleteConsentError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConsentMutation.DeleteConsentError {
        var code: String? = null
        var message: String? = null
        while (true) {
            // The index follows FIELD_NAMES. Any other value stops reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Index 0 is code and 1 is message. This matches both the fromJson branches and the toJson
     * write order.
     */
    val FIELD_NAMES = listOf("code", "message")
}
