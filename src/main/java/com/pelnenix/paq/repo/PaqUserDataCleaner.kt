/*
 * Clears the data held by selmeViaRepository when the cache-clean hook is called.
 */
package com.pelnenix.paq.repo

import app.cache2.CacheCleaner
import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.api.SelmeViaRepository
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaqUserDataCleaner @Inject constructor(
    private val qnaCoroutine: QNACoroutine,
    private val selmeViaRepository: SelmeViaRepository
) : CacheCleaner {

    /**
     * Returns immediately; the clear runs later on the IO dispatcher, so callers cannot wait for
     * it to finish.
     */
    override fun clean() {
        qnaCoroutine.appScope.launch(qnaCoroutine.dispatchersIO) {
            selmeViaRepository.clearData()
        }
    }
}
