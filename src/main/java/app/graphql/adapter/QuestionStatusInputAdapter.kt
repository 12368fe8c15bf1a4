/*
 * Writes the single list field of a SearchQuestionStatusInput into an open JSON object, leaving it
 * out when Absent, and throws if asked to read.
 */
package app.graphql.adapter

import graphql.input.SearchQuestionStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionStatusInputAdapter
    : Adapter<SearchQuestionStatusInput>
{

    // Input objects are write-only here, so parsing throws IllegalStateException.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionStatusInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionStatusInput) {
        if (value.searchQuestionStatus is Optional.Present) {
            writer.name("searchQuestionStatus")
            // The adapter chain is built from the inside out: each QuestionType becomes its
            // rawValue string, list() wraps them in a JSON array, and nullable() lets a null list
            // become null. For example, Present(listOf(A, B)) is written as an array of the two
            // entries' raw strings.
            QuestionTypeAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.searchQuestionStatus)
        }
    }

}
