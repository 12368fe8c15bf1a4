/*
 * Computes the response to a block request and posts its callback dispatch to the main thread.
 */
package app.session

import android.os.Handler
import android.os.Looper
import app.dispatch.TaskDispatcher
import block.BlockRequest
import com.evreren.mobile_sdk.EvreRenChallengeResult

internal class ChallengeResponseJob(
    private val manager: BlockStateController,
    private val request: BlockRequest,
    private val callback: ((EvreRenChallengeResult) -> Unit)?,
) {

    suspend operator fun invoke() {
        // handleResponse runs first on the calling coroutine, and only the TaskDispatcher runs on
        // the main looper.
        Handler(Looper.getMainLooper()).post(TaskDispatcher(16, callback, manager.handleResponse(request, null)))
    }
}
