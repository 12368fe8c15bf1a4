/*
 * Writes the imageUrl variable of OcrAnalyzeQuery as a plain JSON string under the name imageUrl.
 * The adapter is write-only, and fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.mobile.OcrAnalyzeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageUrlInputAdapter: Adapter<OcrAnalyzeQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OcrAnalyzeQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OcrAnalyzeQuery) {
        writer.name("imageUrl")
        // StringAdapter has no null handling, so imageUrl must hold a string when the variables
        // are written.
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
}
