package app.graphql.adapter

import graphql.input.SearchInput
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object SearchInputAdapter
    : Adapter<SearchInput>
{

    // This is an input-only type, so decoding it always throws.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInput = throw IllegalStateException("Input type used in output position")

    // Optional fields are written only when they are Present, in this fixed key order, and an
    // absent field sends no key at all.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchInput) {
        if (value.after is Optional.Present) {
            writer.name("after")
            Adapters.optional(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.after)
        }
        if (value.answerDisplayTypeInput is Optional.Present) {
            writer.name("answerDisplayTypeInput")
            Adapters.optional(Adapters.nullable(Adapters.obj(SearchAnswerInputAdapter, false))).toJson(writer, customScalarAdapters, value.answerDisplayTypeInput)
        }
        if (value.answerFormatInput is Optional.Present) {
            writer.name("answerFormatInput")
            Adapters.optional(Adapters.nullable(Adapters.obj(AnswerFormatInputAdapter, false))).toJson(writer, customScalarAdapters, value.answerFormatInput)
        }
        if (value.before is Optional.Present) {
            writer.name("before")
            Adapters.optional(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.before)
        }
        // first and last are sent as plain ints. Nothing here checks one against the other, so
        // both may be present together.
        if (value.first is Optional.Present) {
            writer.name("first")
            Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.first)
        }
        if (value.last is Optional.Present) {
            writer.name("last")
            Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.last)
        }
        if (value.matchScoreLimit is Optional.Present) {
            writer.name("matchScoreLimit")
            Adapters.optional(Adapters.nullable(Adapters.obj(SortInputAdapter, false))).toJson(writer, customScalarAdapters, value.matchScoreLimit)
        }
        if (value.minSearchScoreLimit is Optional.Present) {
            writer.name("minSearchScoreLimit")
            Adapters.optional(Adapters.DoubleAdapter).toJson(writer, customScalarAdapters, value.minSearchScoreLimit)
        }
        if (value.questionStatus is Optional.Present) {
            writer.name("questionStatus")
            Adapters.optional(Adapters.nullable(Adapters.obj(QuestionStatusInputAdapter, false))).toJson(writer, customScalarAdapters, value.questionStatus)
        }
        // searchQuery has no Optional check, so it is always written, even when every other field
        // is absent. It goes through AnyAdapter rather than a typed adapter.
        writer.name("searchQuery")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.searchQuery)
    }
}
