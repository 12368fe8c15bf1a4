package app.graphql.adapters

import app.graphql.adapter.AnswerFormatType
import app.graphql.adapter.AnswerFormatTypeAdapter
import app.graphql.mobile.SearchQuestionsQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object SearchQuestionAdapter: b_2<SearchQuestionsQuery.Node> {

    /**
     * Each key's position is the case number in fromJson. The twelve keys and the branches 0..11
     * must change together.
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
        reader: f_2,
        customScalarAdapters: q_2
    ): SearchQuestionsQuery.Node {

        var question: SearchQuestionsQuery.Question? = null
        var questionPointer: String? = null
        var questionTitle: String? = null
        var questionBody: String? = null
        var searchScore: Double? = null
        var answerFormat: List<AnswerFormatType?>? = null
        var highlight: SearchQuestionsQuery.Highlight? = null
        var searchQuestionUrl: String? = null
        var questionStatus: String? = null
        var answerDisplay: String? = null
        var searchAnswerRatings: SearchQuestionsQuery.SearchAnswerRatings? = null
        var matchScore: SearchQuestionsQuery.MatchScore? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value, and any index
        // outside 0..11 ends the loop.
        while (true) {
            when (reader.I0(RESPONSE_KEYS)) {
                // question is the only object field here not wrapped in d_2.b, matching the !! it
                // gets when Node is built.
                0 -> question = d_2.c(AnswerAdapter3, false).fromJson(reader, customScalarAdapters)
                1 -> questionPointer = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> questionTitle = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> questionBody = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> searchScore = d_2.c.fromJson(reader, customScalarAdapters)
                // answerFormat is List<AnswerFormatType?>?, so both the list and each element may
                // be null.
                5 -> answerFormat = d_2.b(
                    d_2.a(
                        AnswerFormatTypeAdapter
                    )
                ).fromJson(reader, customScalarAdapters)
                6 -> highlight = d_2.b(d_2.c(QuestionBodyAdapter, false)).fromJson(reader, customScalarAdapters)
                7 -> searchQuestionUrl = d_2.i.fromJson(reader, customScalarAdapters)
                8 -> questionStatus = d_2.i.fromJson(reader, customScalarAdapters)
                9 -> answerDisplay = d_2.i.fromJson(reader, customScalarAdapters)
                10 -> searchAnswerRatings = d_2.b(d_2.c(VoteCountAdapter, false)).fromJson(reader, customScalarAdapters)
                11 -> matchScore = d_2.b(d_2.c(DocumentConversionAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only question and searchScore are required, and either one missing throws
        // NullPointerException at !!. Every other field passes through as null when absent.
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
        writer: g_2,
        customScalarAdapters: q_2,
        value: SearchQuestionsQuery.Node
    ) {
        // Keys are written in RESPONSE_KEYS order, and c0 is called for every key, including
        // optional ones whose value is null.
        writer.c0("question")
        d_2.c(AnswerAdapter3, false).toJson(writer, customScalarAdapters, value.question)
        writer.c0("questionPointer")
        d_2.i.toJson(writer, customScalarAdapters, value.questionPointer)
        writer.c0("questionTitle")
        d_2.i.toJson(writer, customScalarAdapters, value.questionTitle)
        writer.c0("questionBody")
        d_2.i.toJson(writer, customScalarAdapters, value.questionBody)
        writer.c0("searchScore")
        d_2.c.toJson(writer, customScalarAdapters, value.searchScore)
        writer.c0("answerFormat")
        // The list adapter composition must match the one in fromJson, or a written answerFormat
        // would not read back the same way.
        d_2.b(
            d_2.a(
                AnswerFormatTypeAdapter
            )
        ).toJson(writer, customScalarAdapters, value.answerFormat)
        writer.c0("highlight")
        d_2.b(d_2.c(QuestionBodyAdapter, false)).toJson(writer, customScalarAdapters, value.highlight)
        writer.c0("searchQuestionUrl")
        d_2.i.toJson(writer, customScalarAdapters, value.searchQuestionUrl)
        writer.c0("questionStatus")
        d_2.i.toJson(writer, customScalarAdapters, value.questionStatus)
        writer.c0("answerDisplay")
        d_2.i.toJson(writer, customScalarAdapters, value.answerDisplay)
        writer.c0("searchAnswerRatings")
        d_2.b(d_2.c(VoteCountAdapter, false)).toJson(writer, customScalarAdapters, value.searchAnswerRatings)
        writer.c0("matchScore")
        d_2.b(d_2.c(DocumentConversionAdapter, false)).toJson(writer, customScalarAdapters, value.matchScore)
    }
}
