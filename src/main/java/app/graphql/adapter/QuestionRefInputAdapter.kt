/*
 * Writes a QuestionReroutingMetadata as JSON with three required fields in a fixed order:
 * createdAt and questionUuid as strings, and questionLegacyId as an integer. None of the fields is
 * optional, so all three keys are written on every call. Reading throws, because the type is only
 * sent as input.
 */
package app.graphql.adapter

import graphql.input.QuestionReroutingMetadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionRefInputAdapter : Adapter<QuestionReroutingMetadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionReroutingMetadata {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuestionReroutingMetadata
    ) {
        writer.name("createdAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("questionLegacyId")
        // IntAdapter writes the id as a JSON number, not as a quoted string.
        IntAdapter.toJson(writer, customScalarAdapters, value.questionLegacyId)

        writer.name("questionUuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionUuid)
    }
}
