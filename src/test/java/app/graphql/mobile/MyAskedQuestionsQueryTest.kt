/*
 * Parses a hand-written myAskedQuestions answer with the generated MyAskedQuestionsQuery adapter.
 * It checks that the nullable fields the server leaves null come out null, rather than failing the
 * read.
 */
package app.graphql.mobile

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MyAskedQuestionsQueryTest {

    // A question still waiting for an answer: the server sends null for the fields it has no value for yet.
    @Test
    fun aQuestionWithNullFieldsIsReadWithThoseFieldsNull() {
        // Every optional field is null, including all three fields inside content; uuid is the
        // only value set.
        val json = """{"myAskedQuestions":{"pageInfo":{"startCursor":null,"endCursor":null,"hasNextPage":false,""" +
            """"hasPreviousPage":false},"totalCount":1,"questions":[{"askedByMe":null,"content":{"imgSrcs":null,""" +
            """"textContent":null,"transcribedData":null},"lastUpdated":null,"organicUrl":null,"publishedDate":null,""" +
            """"questionState":null,"uuid":"q-1","breadcrumb":null,"isAutomatedAnswer":null}]}}"""

        // 10 and Optional.Absent are the query's arguments and are only needed to build it. The !!
        // operators require myAskedQuestions and the question to be non-null, and single() fails
        // unless the list has exactly one entry.
        val question = MyAskedQuestionsQuery(10, Optional.Absent).adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
            .myAskedQuestions!!.questions.single()!!

        assertEquals("q-1", question.uuid)
        assertNull(question.askedByMe)
        assertNull(question.organicUrl)
        assertNull(question.isAutomatedAnswer)
        // content itself is present; only its text is null.
        assertNull(question.content!!.textContent)
    }
}
