package app.graphql.adapter

import graphql.input.SearchQuestionAnswerFormatInput
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object AnswerFormatInputAdapter
    : Adapter<SearchQuestionAnswerFormatInput>
{

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionAnswerFormatInput = throw IllegalStateException("Input type used in output position")

    // The single field is written only when it is Present, and otherwise nothing is written here.
    // Its enum goes through AnswerFormatTypeAdapter, wrapped in nullable.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionAnswerFormatInput) {
        if (value.answerFormatType is Optional.Present) {
            writer.name("answerFormatType")
            Adapters.optional(Adapters.nullable(AnswerFormatTypeAdapter)).toJson(writer, customScalarAdapters, value.answerFormatType)
        }
    }
}
