/*
 * Arms or disarms a loading timeout on the manager. A non-Idle loader state launches one job in
 * the manager's scope; the job waits loadingTimeoutMillis, adds a timeout text item and tracks a
 * response-timeout analytics event. An Idle state cancels that job, waits for it to end and clears
 * the reference. The job lives in manager.pendingJob, the only state shared between calls.
 */
package app.chat.uistate

import chat.analytics.ChatEvent as ChatAnalyticsEvent
import chat.items.AssistantTextItem
import com.pelnenix.feature.chat.impl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class UpdateLoaderTimeout(
    private val loaderState: LoaderState,
    private val manager: ChatStateManagerImpl
) {
    suspend operator fun invoke() {
        if (loaderState != LoaderState.Idle) {
            // Any job already stored, even one that has finished, blocks a new launch until an
            // Idle call clears it.
            if (manager.pendingJob == null) {
                manager.pendingJob = manager.useCaseScope.launch {
                    try {
                        delay(manager.chatConfig.loadingTimeoutMillis.toLong())
                        // Show timeout error message
                        manager.updateState(
                            newItems = listOf(
                                AssistantTextItem(
                                    text = manager.context.getString(R.string.cht_timeout_error_message)
                                )
                            )
                        )
                        // Track timeout event
                        manager.chatAnalyticsHandler.trackEvent(ChatAnalyticsEvent.ChatPusherResponseTimeout)
                    } catch (exception: CancellationException) {
                        val logger = timber.log.Timber.Forest
                        logger.tag("chat")
                        logger.d(exception, "Loader timeout cancelled")
                    }
                }
            }
        } else {
            manager.pendingJob?.let {
                it.cancel()
                // Joining lets the cancelled job finish its catch block and logging before the
                // reference is cleared.
                it.join()
            }
            manager.pendingJob = null
        }
    }
}
