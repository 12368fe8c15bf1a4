/*
 * Writes the htmlContent variable of the subjects-by-text query as a required string. Reading is
 * not supported, so fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.mobile.SubjectsByTextQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlContentInputAdapter: Adapter<SubjectsByTextQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubjectsByTextQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubjectsByTextQuery) {
        writer.name("htmlContent")
        // StringAdapter takes a non-null String, so htmlContent is always written as a JSON string
        // and never as null.
        StringAdapter.toJson(writer, customScalarAdapters, value.htmlContent)
    }
}
