/*
 * Maps ContentReviewValue2 to and from its raw JSON string, writing rawValue directly and reading
 * by a linear search of values().
 */
package app.graphql.adapter

import graphql.input.ContentReviewValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentFormatAdapter : Adapter<ContentReviewValue2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentReviewValue2 {
        val rawValue = reader.nextString()!!
        // An unrecognized string falls back to UNKNOWN__, so parsing fails only when the string is
        // null, at the !! above.
        return ContentReviewValue2.values().firstOrNull { it.rawValue == rawValue } ?: ContentReviewValue2.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentReviewValue2) {
        writer.value(value.rawValue)
    }

}
