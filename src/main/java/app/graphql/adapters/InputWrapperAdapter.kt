/*
 * Writes the edit-question mutation's variables as one field, input, and rejects decoding. The
 * content of input is produced by BodyUuidInputAdapter wrapped in obj().
 */
package app.graphql.adapters

import app.graphql.adapter.BodyUuidInputAdapter
import app.graphql.mobile.EditQuestionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InputWrapperAdapter : Adapter<EditQuestionMutation> {
    // Input types are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EditQuestionMutation {
        // error() throws IllegalStateException, so this adapter can only be used on the writing
        // side.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EditQuestionMutation
    ) {
        writer.name("input")
        // obj() brackets BodyUuidInputAdapter's output in an object, so "input" holds a nested
        // JSON object rather than bare fields.
        BodyUuidInputAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.input
        )
    }
}
