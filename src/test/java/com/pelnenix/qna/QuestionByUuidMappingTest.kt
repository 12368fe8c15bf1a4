/*
 * Reads a canned questionByUuid GraphQL response through the generated Apollo query's parser, then
 * maps it with QuestionAndAnswersMapper and checks the screen model. questionJson builds one
 * answered question with a single step-by-step answer and lets the caller supply the honorShield
 * value. load parses that JSON, wraps the query data in AlvaRexQnaResponse and maps it. The two
 * tests cover the normal step answer and the case where an honor shield turns the answer into a
 * ghost with an exam restriction.
 */
package com.pelnenix.qna

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.HtmlContent
import com.pelnenix.qna.api.models.QuestionTemplate
import com.pelnenix.qna.network.alvarex.model.AlvaRexQnaResponse
import com.pelnenix.qna.screens.questionandanswers.model.QuestionAndAnswersMapper
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Opening a question: the questionByUuid response read by the query's adapters, then mapped for the screen. */
class QuestionByUuidMappingTest {

    /**
     * The honorShield value is spliced in as raw text, so callers pass JSON such as null or an
     * object.
     */
    private fun questionJson(honorShield: String) = """
        {"data":{"questionByUuid":{
          "content":{"body":"x+1","textContent":"x+1","transcribedData":null},
          "breadcrumb":{"subjectId":7,"subjectName":"Algebra"},
          "editable":false,"lastUpdated":"2024-01-02","organicUrl":"/q/how-to-42","publishedDate":"2024-01-01",
          "questionState":"Answered","uuid":"q-1","askedByMe":true,"questionTemplateName":"QNA3_STUDENT_QUESTION",
          "isAutomatedAnswer":true,"expertFeedback":null,"honorShield":$honorShield,
          "displayAnswers":{"__typename":"SqnaAnswers","answers":{"answerData":[{
            "body":{"text":"{}","type":"JSON"},"id":"a-1","legacyId":"99",
            "parsedAnswer":{
              "steps":[{"blocks":[{"__typename":"TextBlock","html":"<p>step one</p>"}],"explanation":{"text":"why"}}],
              "finalAnswer":[{"__typename":"TextBlock","html":"<p>x=2</p>"}]}}]}}}}}
    """.trimIndent()

    /**
     * The !! on data and questionByUuid fail the test at once if parsing yields no question.
     */
    private fun load(honorShield: String = "null") =
        MobileAndroidQuestionByUuidQuery(uuid = "q-1", maxSupportedAnswerType = Optional.Absent)
            .parseJsonResponse(Buffer().writeUtf8(questionJson(honorShield)).jsonReader())
            .data!!.questionByUuid!!
            .let { QuestionAndAnswersMapper.getQuestionAndAnswersFromAlvaRexResponse(AlvaRexQnaResponse(qnaData = it)) }

    @Test
    fun stepByStepAnswerIsReadAndMappedForTheScreen() {
        val qna = load()

        assertEquals("q-1", qna.uuid)
        // The JSON has no separate question legacy id, so 42 can only come from the end of
        // organicUrl.
        assertEquals(42, qna.legacyId)
        assertEquals("Algebra", qna.subject?.name)
        assertEquals(QuestionTemplate.QNA3, qna.questionTemplateName)
        // The mapper wraps the body text in a paragraph inside a div.
        assertEquals("<div><p>x+1</p></div>", qna.questionContent)
        val answer = qna.answers!!.single()
        assertEquals(AnswerType.SQNA, answer.answerType)
        // The answer's legacyId string "99" is read as the Int 99.
        assertEquals(99, answer.legacyId)
        val steps = answer.stepByStepAnswer!!
        assertEquals(listOf(HtmlContent(html = "<p>step one</p>")), steps.steps.single().blocks)
        assertEquals("why", steps.steps.single().stepExplanation?.html)
        assertEquals(listOf(HtmlContent(html = "<p>x=2</p>")), steps.finalAnswer)
        assertNull(answer.examRestriction)
    }

    @Test
    fun anHonorShieldWithAnExpiryMakesTheAnswerAGhost() {
        val answer = load(honorShield = """{"expirationDate":"2030-01-01"}""").answers!!.single()

        // An honorShield object with an expiry changes the answer type to GHOST and is kept as the
        // exam restriction.
        assertEquals(AnswerType.GHOST, answer.answerType)
        assertEquals("2030-01-01", answer.examRestriction?.expirationDate)
    }
}
