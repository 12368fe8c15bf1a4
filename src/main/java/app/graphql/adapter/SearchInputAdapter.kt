/*
 * Serializes a SearchInput into the fields of a JSON object that the caller has opened, and throws
 * if asked to read one. Nine optional fields are written only when Present, each through a scalar
 * adapter or a nested object adapter wrapped by obj(false). searchQuery is always written, last,
 * through AnyAdapter. The keys therefore come out in a fixed order, and any of the nine can be
 * missing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import graphql.input.SearchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputAdapter
    : Adapter<SearchInput>
{

    // SearchInput is only sent, never received, so parsing throws IllegalStateException.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchInput) {
        if (value.after is Optional.Present) {
            writer.name("after")
            // after and before share the nullable string adapter, so Present(null) writes a null
            // and Absent writes nothing.
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.after)
        }
        if (value.answerDisplayTypeInput is Optional.Present) {
            writer.name("answerDisplayTypeInput")
            // The nested adapter writes only fields; obj(false) supplies the surrounding object,
            // and nullable() maps Present(null) to null.
            SearchAnswerInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.answerDisplayTypeInput)
        }
        if (value.answerFormatInput is Optional.Present) {
            writer.name("answerFormatInput")
            AnswerFormatInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.answerFormatInput)
        }
        if (value.before is Optional.Present) {
            writer.name("before")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.before)
        }
        if (value.first is Optional.Present) {
            writer.name("first")
            // first and last are written as JSON numbers; for example, first = Present(20)
            // produces "first":20.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.last is Optional.Present) {
            writer.name("last")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
        }
        if (value.matchScoreLimit is Optional.Present) {
            writer.name("matchScoreLimit")
            // matchScoreLimit holds a nested SearchMatchScoreInput written by SortInputAdapter,
            // which itself emits only the sub-fields that are Present.
            SortInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.matchScoreLimit)
        }
        if (value.minSearchScoreLimit is Optional.Present) {
            writer.name("minSearchScoreLimit")
            // Written as a JSON number through the nullable double adapter; Present(0.5) produces
            // "minSearchScoreLimit":0.5.
            NullableDoubleAdapter.optional().toJson(writer, customScalarAdapters, value.minSearchScoreLimit)
        }
        if (value.questionStatus is Optional.Present) {
            writer.name("questionStatus")
            // This nests one more level, because QuestionStatusInputAdapter in turn writes an
            // array of enum raw strings.
            QuestionStatusInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.questionStatus)
        }
        // searchQuery has no Optional guard, so even when every other field is Absent the output
        // still holds this one key.
        writer.name("searchQuery")
        AnyAdapter.toJson(writer, customScalarAdapters, value.searchQuery)
    }
}
