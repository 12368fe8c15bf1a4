package app.graphql.adapter

import graphql.input.SearchQuestionStatusInput
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object QuestionStatusInputAdapter
    : Adapter<SearchQuestionStatusInput>
{

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionStatusInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionStatusInput) {
        if (value.searchQuestionStatus is Optional.Present) {
            writer.name("searchQuestionStatus")
            // This is written as a list whose elements are each encoded by QuestionTypeAdapter.
            // nullable applies to the list itself, not to its elements.
            Adapters.optional(Adapters.nullable(Adapters.list(QuestionTypeAdapter))).toJson(writer, customScalarAdapters, value.searchQuestionStatus)
        }
    }

}
