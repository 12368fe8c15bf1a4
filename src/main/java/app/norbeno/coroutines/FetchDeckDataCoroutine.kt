/*
 * Runs the bookmarks sync and the my-questions fetch concurrently and returns only after both have
 * finished.
 */
package app.norbeno.coroutines

import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun NorbeNoViewModel.fetchDeckDataCoroutine() {
    // Inside coroutineScope, a failure in either task cancels the other one and is rethrown to the
    // caller.
    coroutineScope {
        listOf(
            async { bookmarksSyncTask() },
            async { myQuestionsFetchTask() },
        ).awaitAll()
    }
}
