/*
 * Suspends until the bookmarks repository's callback-based remote sync reports success or failure
 * through SyncResultCallback.
 */
package app.norbeno.coroutines

import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun NorbeNoViewModel.bookmarksSyncTask() {
    val repo = bookmarksRepository
    suspendCancellableCoroutine<Unit> { cont ->
        repo.syncFromRemote(SyncResultCallback(cont))
    }
}
