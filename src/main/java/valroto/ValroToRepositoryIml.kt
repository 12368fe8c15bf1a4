/*
 * Loads a list of questions from a bundled JSON asset once and caches it in memory. Construction
 * starts a background load on the IO dispatcher, and getQuestions also loads if the cache is still
 * empty. Both paths check for an empty cache under loadMutex, so only one parse fills the list.
 * isPredefinedQuestion reads the cache without the mutex and returns false until a load has
 * finished.
 */
package valroto

import android.content.Context
import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.api.ValroToRepository
import com.pelnenix.qna.api.models.PreloadedQuestions
import com.pelnenix.qna.api.models.QuestionData
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger2

@Singleton
internal class ValroToRepositoryIml @Inject constructor(
  private val context: Context,
  qnaCoroutine: QNACoroutine,
) : ValroToRepository {
  /**
   * Orders the init coroutine and getQuestions so the second one to run sees a filled list and
   * skips parsing.
   */
  private val loadMutex = Mutex()
  private val gson = Gson()
  private val questions = mutableListOf<QuestionData>()

  init {
    qnaCoroutine.appScope.launch(qnaCoroutine.dispatchersIO) {
      loadQuestions()
    }
  }

  private fun readPredefinedJson(): String =
    context.assets.open("predefined_questions.json")
      .bufferedReader()
      .use { it.readText() }
      .also { Logger2.d("Loaded predefined JSON file: ```\n$it\n```") }

  private suspend fun loadQuestions() {
    loadMutex.withLock {
      if (this.questions.isNotEmpty()) return@withLock
      val jsonString = readPredefinedJson()
      val questions = gson.fromJson(jsonString, PreloadedQuestions::class.java)

      synchronized(this.questions) { this.questions.addAll(questions.items) }
    }
  }

  override suspend fun getQuestions(): List<QuestionData> {
    return loadMutex.withLock {
      if (this.questions.isEmpty()) {
        // The mutex is already held here and is not reentrant, so load without locking again.
        val jsonString = readPredefinedJson()
        val items = gson.fromJson(jsonString, PreloadedQuestions::class.java).items
        synchronized(this.questions) { this.questions.addAll(items) }
      }

      // Returns a copy, so callers cannot change the cached list.
      this.questions.toList()
    }
  }

  override fun isPredefinedQuestion(uuid: String): Boolean {
    return synchronized(this.questions) { this.questions.any { it.data.questionByUuid.uuid == uuid } }
  }
}
