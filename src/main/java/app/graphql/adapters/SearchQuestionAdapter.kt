/*
 * Converts one search hit (Node) of SearchQuestionsQuery, which holds twelve fields. These are a
 * required question object, a required searchScore number, optional strings, an optional list of
 * AnswerFormat values and optional nested objects, each delegated to its own adapter. fromJson
 * fills one local variable per key as selectName reports it and builds the Node only after the
 * object ends. toJson writes all twelve keys back in RESPONSE_KEYS order, nulls included.
 */
package app.graphql.adapters

import graphql.input.AnswerFormat
import app.graphql.adapter.AnswerFormatTypeAdapter
import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchQuestionAdapter: Adapter<SearchQuestionsQuery.Node> {

    /**
     * Positions here drive the when in fromJson: "question" is 0, "searchScore" is 4 and
     * "matchScore" is 11. Adding or moving a key needs the matching branch renumbered.
     */
    val RESPONSE_KEYS = listOf(
        "question",
        "questionPointer",
        "questionTitle",
        "questionBody",
        "searchScore",
        "answerFormat",
        "highlight",
        "searchQuestionUrl",
        "questionStatus",
        "answerDisplay",
        "searchAnswerRatings",
        "matchScore"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchQuestionsQuery.Node {

        // Every variable starts null, so the build step can tell which keys were never seen.
        var question: SearchQuestionsQuery.Question? = null
        var questionPointer: String? = null
        var questionTitle: String? = null
        var questionBody: String? = null
        var searchScore: Double? = null
        var answerFormat: List<AnswerFormat?>? = null
        var highlight: SearchQuestionsQuery.Highlight? = null
        var searchQuestionUrl: String? = null
        var questionStatus: String? = null
        var answerDisplay: String? = null
        var searchAnswerRatings: SearchQuestionsQuery.SearchAnswerRatings? = null
        var matchScore: SearchQuestionsQuery.MatchScore? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // question is the only object field here not wrapped in IntAdapter, matching the !! it
                // gets when Node is built.
                0 -> question = AnswerAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                1 -> questionPointer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> questionTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> questionBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // searchScore is read as a plain Double, without a nullable() wrapper, unlike the
                // optional fields around it.
                4 -> searchScore = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // Read from the inside out, AnswerFormatTypeAdapter reads one enum value and
                // nullable() lets each element be null. list() reads the array, and the outer
                // nullable() lets the whole field be null. So null, [] and [null, X] are all
                // accepted for List<AnswerFormat?>?.
                5 -> answerFormat = AnswerFormatTypeAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> highlight = QuestionBodyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                7 -> searchQuestionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> questionStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> answerDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> searchAnswerRatings = VoteCountAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                11 -> matchScore = DocumentConversionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only question and searchScore are unwrapped with !!. A response missing either throws
        // NullPointerException, while the other ten fields may simply stay null.
        return SearchQuestionsQuery.Node(
            question = question!!,
            questionPointer = questionPointer,
            questionTitle = questionTitle,
            questionBody = questionBody,
            searchScore = searchScore!!,
            answerFormat = answerFormat,
            highlight = highlight,
            searchQuestionUrl = searchQuestionUrl,
            questionStatus = questionStatus,
            answerDisplay = answerDisplay,
            searchAnswerRatings = searchAnswerRatings,
            matchScore = matchScore
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuestionsQuery.Node
    ) {
        // toJson writes names and values only; the surrounding braces come from the obj() wrapper
        // of the adapter that calls this one.
        writer.name("question")
        AnswerAdapter3.obj(false).toJson(writer, customScalarAdapters, value.question)
        writer.name("questionPointer")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionPointer)
        writer.name("questionTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionTitle)
        writer.name("questionBody")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionBody)
        writer.name("searchScore")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.searchScore)
        writer.name("answerFormat")
        // This adapter chain must match the one in fromJson, so the written array has the same
        // nesting and null handling that is read back.
        AnswerFormatTypeAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.answerFormat)
        writer.name("highlight")
        QuestionBodyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.highlight)
        writer.name("searchQuestionUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchQuestionUrl)
        writer.name("questionStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionStatus)
        writer.name("answerDisplay")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.answerDisplay)
        writer.name("searchAnswerRatings")
        VoteCountAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.searchAnswerRatings)
        writer.name("matchScore")
        DocumentConversionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.matchScore)
    }
}
