/*
 * Reports a failed bookmark request by passing the SDK error, the clicked id and the location flag
 * (as isBookmarked) to the listener in a BookmarkAction, then clears isLoading.
 */
package app.chat.items

import androidx.compose.runtime.MutableState
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

internal class ErrorCallbackHandler(
    private val listener: (SearchAction) -> Unit,
    private val clickedId: String,
    private val location: Boolean,
    private val isLoading: MutableState<Boolean>,
) : (ErrorManager.SdkError) -> Unit {
    override fun invoke(error: ErrorManager.SdkError) {
        listener(
            BookmarkAction(
                uuid = clickedId,
                isBookmarked = location,
                error = error,
            )
        )
        isLoading.value = false
    }
}
