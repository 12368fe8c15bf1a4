/*
 * Converts ExpertQuestionStatus to and from its raw string form. toJson writes the constant's
 * rawValue, and fromJson looks the incoming string up among the enum's constants.
 */
package app.graphql.adapter

import graphql.input.ExpertQuestionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawEnumAdapter : Adapter<ExpertQuestionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertQuestionStatus {
        // The !! means a JSON null status throws NullPointerException instead of falling back to
        // UNKNOWN__.
        val rawValue = reader.nextString()!!
        // Raw values without a matching constant map to UNKNOWN__
        return ExpertQuestionStatus.values().find { it.rawValue == rawValue } ?: ExpertQuestionStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpertQuestionStatus) {
        writer.value(value.rawValue)
    }
}
