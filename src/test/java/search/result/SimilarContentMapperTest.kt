/*
 * Checks that toSimilarContents maps a QnaResult to QNA content, carrying its uuid as questionId
 * and its score as a whole percentage.
 */
package search.result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SimilarContentMapperTest {

    @Test
    fun aQuestionResultBecomesQnaContentWithItsScoreAsATruncatedPercentage() {
        val qna = BaseSearchResult.QnaResult(
            id = "1", question = "What is a cell?", questionHighlight = null, answerDisplay = "A unit",
            searchScore = 0.876, uuid = "uuid-1", title = null, organicUrl = null, positiveCount = 3,
        )
        val unscored = qna.copy(id = "2", uuid = "uuid-2", searchScore = null)

        val (first, second) = listOf<BaseSearchResult>(qna, unscored).toSimilarContents()

        assertEquals(ContentType.QNA, first.contentType)
        assertEquals("uuid-1", first.questionId)
        assertEquals("What is a cell?", first.question)
        assertEquals("A unit", first.answerDisplay)
        // 0.876 gives 87, not 88, so the percentage is cut rather than rounded; a null score stays
        // null.
        assertEquals(87, first.matchPercentage)
        assertEquals(3, first.positiveCount)
        assertNull(second.matchPercentage)
    }
}
