package app.graphql.adapters

import app.graphql.mobile.AddConsentsMutation.Error
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads and writes an error whose code and message are both optional; a key that never appears
 * stays null, so decoding never fails on a missing field.
 */
internal object ErrorAdapter2: Adapter<Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
        var code: String? = null
        var message: String? = null

        loop@ while (true) {
            // Branch numbers are positions in FIELD_NAMES; reordering that list without the
            // branches would swap code and message.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return Error(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Error) {
        writer.name("code")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    private val FIELD_NAMES = listOf("code", "message")
}
