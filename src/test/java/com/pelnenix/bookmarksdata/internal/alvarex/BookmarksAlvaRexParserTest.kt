/*
 * Builds a BookmarksQuery response from raw JSON with the query's generated Apollo adapter and
 * passes its me field to BookmarksAlvaRexParser. The single test feeds in one problem, one current
 * question and one legacy question. It checks the order of the result and how each kind's fields
 * are mapped.
 */
package com.pelnenix.bookmarksdata.internal.alvarex

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The bookmarks response, read by the query's adapters and turned into bookmarks by the parser. */
class BookmarksAlvaRexParserTest {

    /**
     * me!! throws if the parsed response has a null me, so every JSON given here must include a
     * user.
     */
    private fun bookmarks(json: String) =
        BookmarksAlvaRexParser().parseBookmarks(
            BookmarksQuery().adapter()
                .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
                .me!!
        )

    @Test
    fun questionsComeFirstAndLegacyQuestionsAndProblemsAreRead() {
        // Problems come before questions in this JSON, yet the result puts both questions first,
        // so the order comes from the parser, not from the input.
        val result = bookmarks(
            """{"me":{"bookmarkedProblems":{"edges":[{"node":{"bookmarkId":"tag-3","problem":{""" +
                """"chapter":{"id":"c-1","name":"Limits"},"book":{"title":"Calculus","imgThumb":null,""" +
                """"ean":"9780000000001","authors":["A. Author",null]},"preview":{"firstStepContent":""" +
                """{"textContent":"Step one"}},"content":{"textContent":"Find the limit"},"id":"p-1","name":"1.2"}}}]},""" +
                """"bookmarkedQuestions":{"pageInfo":{"hasNextPage":false},"edges":[""" +
                """{"node":{"bookmarkId":"tag-1","question":{"uuid":"q-1","content":{"textContent":"What is 2+2?",""" +
                """"imgSrcs":["https://img/1.png"],"transcribedData":"{\"text\":\"two plus two\"}"},""" +
                """"publishedDate":"2024-01-01","questionState":"Answered","askedByMe":true,""" +
                """"lastUpdated":"2024-01-02","isAutomatedAnswer":false},"legacyQuestion":null}},""" +
                """{"node":{"bookmarkId":"tag-2","question":null,"legacyQuestion":{"uuid":"q-old",""" +
                """"content":{"imgSrcs":null,"textContent":"Old question","transcribedData":"not json"}}}}]}}}"""
        )

        assertEquals(listOf("tag-1", "tag-2", "tag-3"), result.map { it.tagUuid })
        val question = result[0] as QnaBookmark
        assertEquals("q-1", question.uuid)
        // transcribedData is a JSON string, and its text field becomes transcribedContent.
        assertEquals("two plus two", question.content?.transcribedContent)
        assertEquals(listOf("https://img/1.png"), question.content?.previewImages)
        assertEquals("Answered", question.questionState)
        assertEquals(true, question.isAskedByMe)

        val legacy = result[1] as QnaBookmark
        assertEquals("q-old", legacy.uuid)
        assertEquals("Old question", legacy.content?.textContent)
        // The legacy question's transcribedData is not valid JSON, and it comes out as null rather
        // than an error.
        assertNull(legacy.content?.transcribedContent)
        // The legacy node has no askedByMe field, so the flag stays null rather than false.
        assertNull(legacy.isAskedByMe)

        val problem = result[2] as TbsBookmark
        assertEquals("Limits", problem.chapterName)
        assertEquals("c-1", problem.chapterId)
        // The null entry in the JSON's authors array is dropped.
        assertEquals(listOf("A. Author"), problem.authors)
        assertEquals("p-1", problem.problem.id)
        assertEquals("Find the limit", problem.problem.text)
        assertEquals("Step one", problem.solutionPreview?.firstStep)
    }
}
