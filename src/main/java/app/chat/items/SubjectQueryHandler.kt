/*
 * Takes a query string, stores it, and flips a shared searching flag. Only when the flag flips
 * from off to on does it report a BookmarkAction, built from the fixed topic and open-ended
 * setting. Loading is then cleared.
 */
package app.chat.items

import androidx.compose.runtime.MutableState

class SubjectQueryHandler(
    private val onResult: (SearchAction) -> Unit,
    private val searchTopic: String,
    private val allowOpenEnded: Boolean,
    private val queryText: MutableState<String>,
    private val isSearching: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // A null query is stored as an empty string.
        queryText.value = text ?: ""
        // Each call toggles the flag, so a result goes out only on every other call, starting with
        // the first when the flag begins false.
        isSearching.value = !isSearching.value
        if (isSearching.value) {
            onResult(
                BookmarkAction(
                    uuid = searchTopic,
                    isBookmarked = allowOpenEnded,
                    error = null,
                ),
            )
        }
        // Loading is cleared on every call, whether or not a result was reported.
        isLoading.value = false
    }
}
