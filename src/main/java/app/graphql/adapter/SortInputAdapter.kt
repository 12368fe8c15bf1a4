/*
 * Writes a SearchMatchScoreInput into an already opened JSON object, with two integer fields and a
 * sortBy enum, each only when Present. Reading throws. For example, documentToQuery Present(3),
 * queryToDocument Absent and sortBy Present(null) produce "documentToQuery":3,"sortBy":null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import graphql.input.SearchMatchScoreInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SortInputAdapter
    : Adapter<SearchMatchScoreInput>
{

    // Input types are never parsed here, so this throws IllegalStateException.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMatchScoreInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMatchScoreInput) {
        if (value.documentToQuery is Optional.Present) {
            writer.name("documentToQuery")
            // The optional() wrapper unwraps the Present value, and the nullable int adapter
            // writes it as a number or null.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.documentToQuery)
        }
        if (value.queryToDocument is Optional.Present) {
            writer.name("queryToDocument")
            // The same rule applies to queryToDocument: an Absent value leaves the key out.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.queryToDocument)
        }
        if (value.sortBy is Optional.Present) {
            writer.name("sortBy")
            // sortBy goes through ReviewReasonEnumAdapter; nullable() lets Present(null) be
            // written as an explicit null.
            ReviewReasonEnumAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.sortBy)
        }
    }
}
