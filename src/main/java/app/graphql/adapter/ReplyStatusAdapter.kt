/*
 * Converts SearchAnswerDisplayType to and from its raw JSON string, emitting rawValue and, on
 * input, searching values() for the entry with that raw string.
 */
package app.graphql.adapter

import graphql.input.SearchAnswerDisplayType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReplyStatusAdapter: Adapter<SearchAnswerDisplayType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAnswerDisplayType {
        val rawValue = reader.nextString()!!
        // A raw string that no entry carries resolves to UNKNOWN__, and a null string throws at
        // the !! above instead.
        return SearchAnswerDisplayType.values().firstOrNull { it.rawValue == rawValue } ?: SearchAnswerDisplayType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAnswerDisplayType) {
        writer.value(value.rawValue)
    }
}
