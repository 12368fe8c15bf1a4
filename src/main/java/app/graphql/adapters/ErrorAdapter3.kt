package app.graphql.adapters

import app.graphql.mobile.ConsentsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads and writes a consent error. Both code and message are optional, and either one stays null
 * when its key is absent.
 */
object ErrorAdapter : Adapter<ConsentsQuery.ConsentError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConsentsQuery.ConsentError {
        var code: String? = null
        var message: String? = null
        while (true) {
            // Branch numbers are positions in FIELD_NAMES, with code at 0 and message at 1. Any
            // other result ends the loop, and a repeated key overwrites the earlier value.
            when (reader.selectName(ErrorAdapter.FIELD_NAMES)) {
                0 -> code = Adapters.i.fromJson(reader, customScalarAdapters)
                1 -> message = Adapters.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConsentsQuery.ConsentError(code = code, message = message)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConsentsQuery.ConsentError,
    ) {
        writer.c0("code")
        Adapters.i.toJson(
            writer,
            customScalarAdapters,
            value.code
        )
        writer.c0("message")
        Adapters.i.toJson(
            writer,
            customScalarAdapters,
            value.message
        )
    }

    val FIELD_NAMES: List<String> = listOf("code", "message")
}
