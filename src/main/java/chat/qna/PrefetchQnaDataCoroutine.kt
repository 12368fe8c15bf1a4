package chat.qna

import com.pelnenix.utils.catchNotCancelledSuspending
import kotlinx.coroutines.CoroutineScope

class PrefetchQnaDataCoroutine(
    private val scope: CoroutineScope,
    private val useCase: QnaUseCase,
    private val questionUuid: String,
) {
    suspend fun run() {
        // The fetched question is discarded: failure is logged with its throwable, success with
        // the questionUuid, and neither is rethrown.
        catchNotCancelledSuspending(
            kotlin.runCatching {
                useCase.qnaRepository.getQuestionByUuid(questionUuid, true)
            }
        ) { throwable ->
            val log = rz.a_2.a
            log.p("chat")
            log.f(throwable, "prefetchQnaData failed")
        }.onSuccess { _ ->
            val log = rz.a_2.a
            log.p("chat")
            log.a("prefetchQnaData success. questionUuid: [$questionUuid]")
        }
    }
}
