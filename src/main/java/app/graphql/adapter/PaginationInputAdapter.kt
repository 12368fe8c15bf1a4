/*
 * Serializes a ContentTypeLimit into an already opened JSON object and refuses to parse one.
 * contentType and limit are each written only when Present. For example, contentType Present("a")
 * with limit Absent writes just "contentType":"a".
 */
package app.graphql.adapter

import graphql.input.ContentTypeLimit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInputAdapter
    : Adapter<ContentTypeLimit>
{

    // Reading an input type is not supported, so this throws IllegalStateException on every call.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentTypeLimit = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentTypeLimit) {
        if (value.contentType is Optional.Present) {
            writer.name("contentType")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.contentType)
        }
        // Present(null) still writes "limit":null, which the receiver sees differently from an
        // omitted key.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // The optional() wrapper unwraps the Present value before the nullable int adapter
            // writes it as a JSON number or null.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
        }
    }
}
