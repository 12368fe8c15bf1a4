package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.LiveQuestionStatusQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [Adapter] for the variables of [LiveQuestionStatusQuery].
 *
 * This is an input type and is never read from a response, so [fromJson] throws
 * "Input type used in output position".
 */
internal object LegacyIdAdapter : Adapter<LiveQuestionStatusQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LiveQuestionStatusQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LiveQuestionStatusQuery,
    ) {
        // legacyId is the only variable written, so a variable added to the query is not sent
        // until a matching pair of lines is added here.
        writer.name("legacyId")
        IntAdapter.toJson(writer, customScalarAdapters, value.legacyId)
    }
}
