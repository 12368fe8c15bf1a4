package app.graphql.adapters

import app.graphql.adapter.BodyUuidInputAdapter
import app.graphql.mobile.EditQuestionMutation
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object InputWrapperAdapter : Adapter<EditQuestionMutation> {
    // Input types are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EditQuestionMutation {
        // Always throws, because EditQuestionMutation is only ever serialized as request
        // variables.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EditQuestionMutation
    ) {
        // All mutation variables travel as one "input" object, which BodyUuidInputAdapter writes.
        writer.name("input")
        Adapters.obj(BodyUuidInputAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.input
        )
    }
}
