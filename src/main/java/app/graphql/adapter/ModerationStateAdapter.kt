package app.graphql.adapter

import graphql.input.ContentReviewType
import l8.Adapter
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object ModerationStateAdapter : Adapter<ContentReviewType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentReviewType {
        // A null string fails the !! check, and any value that matches no rawValue becomes
        // UNKNOWN__ so unrecognized values still parse.
        val rawValue = reader.nextString()!!
        return ContentReviewType.values().firstOrNull { it.rawValue == rawValue } ?: ContentReviewType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentReviewType) {
        writer.value(value.rawValue)
    }

}
