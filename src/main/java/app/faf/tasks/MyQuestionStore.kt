/*
 * Abstract store of MyQuestion lists, observed as a Flow or loaded on demand; by default
 * processQuestions refreshes first, then saves the given list.
 */
package app.faf.tasks

import com.pelnenix.qna.api.models.MyQuestion
import kotlinx.coroutines.flow.Flow

abstract class MyQuestionStore {
    abstract fun questionFlow(): Flow<List<MyQuestion>>

    abstract suspend fun saveQuestions(questions: List<MyQuestion>)

    abstract suspend fun refresh()

    abstract suspend fun loadQuestions(): List<MyQuestion>

    open suspend fun processQuestions(questions: List<MyQuestion>) {
        refresh()
        saveQuestions(questions)
    }
}
