package app.graphql.adapter

import graphql.input.AnswerFormat
import l8.Adapter
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object AnswerFormatTypeAdapter
    : Adapter<AnswerFormat>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerFormat {
        // A null string fails the !! check, and a string that matches no rawValue falls back to
        // UNKNOWN__.
        val rawValue = reader.nextString()!!
        return AnswerFormat.values().firstOrNull { it.rawValue == rawValue } ?: AnswerFormat.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnswerFormat) {
        writer.value(value.rawValue)
    }
}
