package app.graphql.adapter

import graphql.input.QuestionType
import l8.Adapter
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object QuestionTypeAdapter : Adapter<QuestionType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionType {
        // A null fails the !! check, and a string that matches no rawValue maps to UNKNOWN__
        // rather than throwing.
        val rawValue = reader.nextString()!!
        return QuestionType.values().firstOrNull { it.rawValue == rawValue } ?: QuestionType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionType) {
        writer.value(value.rawValue)
    }

}
