package app.graphql.adapter

import graphql.input.SearchAnswerDisplayType
import l8.Adapter
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object ReplyStatusAdapter: Adapter<SearchAnswerDisplayType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAnswerDisplayType {
        // A null string fails the !! check, while a string that matches no rawValue maps to
        // UNKNOWN__ instead of throwing.
        val rawValue = reader.nextString()!!
        return SearchAnswerDisplayType.values().firstOrNull { it.rawValue == rawValue } ?: SearchAnswerDisplayType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAnswerDisplayType) {
        writer.value(value.rawValue)
    }
}
