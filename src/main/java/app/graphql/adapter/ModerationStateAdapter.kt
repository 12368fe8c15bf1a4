/*
 * Converts ContentReviewType to and from its raw string, sending rawValue and resolving incoming
 * strings against every entry's rawValue.
 */
package app.graphql.adapter

import graphql.input.ContentReviewType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ModerationStateAdapter : Adapter<ContentReviewType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentReviewType {
        val rawValue = reader.nextString()!!
        // Unmatched strings map to UNKNOWN__, and a null string throws at the !! above instead of
        // reaching this lookup.
        return ContentReviewType.values().firstOrNull { it.rawValue == rawValue } ?: ContentReviewType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentReviewType) {
        writer.value(value.rawValue)
    }

}
