package app.graphql.adapters

import app.graphql.adapter.ActionsInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.SaveUserChecklistMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [Adapter] for the variables of [SaveUserChecklistMutation].
 *
 * This is an input type and is never read from a response, so [fromJson] throws
 * "Input type used in output position".
 */
internal object UserChecklistInputAdapter : Adapter<SaveUserChecklistMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SaveUserChecklistMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveUserChecklistMutation,
    ) {
        // userChecklistInput is the only variable written, and its contents come from
        // ActionsInputAdapter; any other variable on the mutation is not sent.
        writer.name("userChecklistInput")
        ActionsInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.userChecklistInput)
    }
}
