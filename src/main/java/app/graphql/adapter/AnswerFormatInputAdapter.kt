/*
 * Serializes a SearchQuestionAnswerFormatInput as name/value pairs inside a JSON object that the
 * caller has already opened, and refuses to parse one. Its only field is written through
 * AnswerFormatTypeAdapter, so the enum goes out as its raw string.
 */
package app.graphql.adapter

import graphql.input.SearchQuestionAnswerFormatInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerFormatInputAdapter
    : Adapter<SearchQuestionAnswerFormatInput>
{

    // Input objects are only sent to the server, so any attempt to read one fails at once with
    // IllegalStateException.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionAnswerFormatInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionAnswerFormatInput) {
        // Absent leaves the key out entirely, while Present(null) still writes
        // "answerFormatType":null through the nullable() wrapper.
        if (value.answerFormatType is Optional.Present) {
            writer.name("answerFormatType")
            AnswerFormatTypeAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.answerFormatType)
        }
    }
}
