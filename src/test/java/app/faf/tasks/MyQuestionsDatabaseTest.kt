package app.faf.tasks

import com.pelnenix.di.QnaModule
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.api.models.MyQuestionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyQuestionsDatabaseTest {

    private fun question(uuid: String, state: MyQuestionStatus, subjectId: Int?) = MyQuestion(
        uuid, 12, true, state, true, null, "<p>x</p>", "x", null, null, null, null, false, null, null,
        "2026-12-0$subjectId", "Title $uuid", null, null, null, null, null, null, null, "Math", subjectId,
    )

    // The store behind "my questions", opened as QnaModule opens it: a fetched list replaces what was
    // stored, and both the one-shot read and the observed flow give it back field for field.
    @Test
    fun fetchedQuestionsReplaceTheStoredOnesAndReadBackWhole() = runBlocking {
        val module = QnaModule()
        val store = module.provideMyQuestionDao(module.provideDb(RuntimeEnvironment.getApplication()))
        store.processQuestions(listOf(question("old", MyQuestionStatus.Abusive, null)))

        val fresh = listOf(question("a", MyQuestionStatus.Answered, 1), question("b", MyQuestionStatus.NeedMoreInfo, 2))
        store.processQuestions(fresh)

        assertEquals(fresh, store.loadQuestions().sortedBy { it.uuid })
        assertEquals(fresh, store.questionFlow().first().sortedBy { it.uuid })
    }
}
