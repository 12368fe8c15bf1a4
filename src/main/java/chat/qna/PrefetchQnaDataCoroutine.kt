/*
 * Fetches one question by uuid from the use case's qnaRepository, passing true, and logs the
 * outcome under the "chat" tag. The fetched question is not returned, and exceptions go to
 * catchNotCancelledSuspending, which logs them here.
 */
package chat.qna

import com.pelnenix.utils.catchNotCancelledSuspending
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class PrefetchQnaDataCoroutine(
    private val scope: CoroutineScope,
    private val useCase: QnaUseCase,
    private val questionUuid: String,
) {
    suspend fun run() {
        // runCatching turns an exception from the fetch into a failed Result, so run itself does
        // not throw it.
        kotlin.runCatching {
            useCase.qnaRepository.getQuestionByUuid(questionUuid, true)
        }.catchNotCancelledSuspending { throwable ->
            val log = timber.log.Timber.Forest
            // A Timber tag applies only to the next log call, so it must be set just before e.
            log.tag("chat")
            log.e(throwable, "prefetchQnaData failed")
        }.onSuccess { _ ->
            val log = timber.log.Timber.Forest
            log.tag("chat")
            log.d("prefetchQnaData success. questionUuid: [$questionUuid]")
        }
    }
}
